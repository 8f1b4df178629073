/*
 * Listener contract whose updates carry an Optional<String> that may be empty.
 */
package com.elrefen.messenger.multiaccount.dispatcher.listener;

import com.annimon.stream.Optional;
import com.elrefen.core.dispatcher.dispatcher.UpdateListener;

public interface AccountEnabledListener extends UpdateListener<Optional<String>> {}
