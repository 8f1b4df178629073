/*
 * Listener contract whose updates carry no payload, typed as Void.
 */
package com.elrefen.messenger.multiaccount.dispatcher.listener;

import com.elrefen.core.dispatcher.dispatcher.UpdateListener;

public interface NoAccountAvailableListener extends UpdateListener<Void> {}
