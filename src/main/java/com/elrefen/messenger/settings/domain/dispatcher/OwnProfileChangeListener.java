/*
 * Callback that OwnProfileChangeDispatcher.notifyListeners calls once per registered listener.
 */
package com.elrefen.messenger.settings.domain.dispatcher;

public interface OwnProfileChangeListener {

  void onOwnProfileChanged();
}
