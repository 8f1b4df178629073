/*
 * Keeps a set of listeners and calls each one synchronously, on the caller's thread, with the new
 * avatar.
 */
package com.elrefen.messenger.settings.domain.dispatcher;

import com.elrefen.messenger.participants.domain.Avatar;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import javax.inject.Inject;

/**
 * Tells the registered listeners that the user's own avatar changed.
 */
public class UserAvatarChangeDispatcher {
  @Inject public UserAvatarChangeDispatcher() { }

  public interface Listener {
    void onUserAvatarChanged(Avatar avatar);
  }

  /**
   * CopyOnWriteArraySet ignores a listener added twice and lets dispatch iterate a snapshot, so a
   * listener added during a dispatch does not disturb the loop.
   */
  public final Set<Listener> listeners = new CopyOnWriteArraySet<>();

  public void addListener(Listener listener) {
    listeners.add(listener);
  }

  public void dispatch(Avatar avatar) {
    for (Listener listener : listeners) {
      listener.onUserAvatarChanged(avatar);
    }
  }
}
