/*
 * Passes a no-argument profile-changed signal on to every listener held in a copy-on-write set.
 */
package com.elrefen.messenger.settings.domain.dispatcher;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OwnProfileChangeDispatcher {

  /**
   * The copy-on-write set ignores a listener added twice. notifyListeners iterates over a
   * snapshot, so a listener may add or remove listeners while being notified.
   */
  public final Set<OwnProfileChangeListener> listeners = new CopyOnWriteArraySet<>();

  @Inject
  public OwnProfileChangeDispatcher() {
  }

  public void addListener(OwnProfileChangeListener listener) {
    listeners.add(listener);
  }

  public void removeListener(OwnProfileChangeListener listener) {
    listeners.remove(listener);
  }

  /**
   * An exception thrown by one listener ends the loop, and the remaining listeners are not called.
   */
  public void notifyListeners() {
    for (OwnProfileChangeListener listener : listeners) {
      listener.onOwnProfileChanged();
    }
  }
}
