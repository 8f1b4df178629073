package com.elrefen.messenger.login.receiver;

import com.elrefen.messenger.login.ioc.PostLoginListener;
import com.elrefen.messenger.login.ioc.PostLoginObserver;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

/**
 * Told of the login's steps by the session: the session info request, then the post-login work.
 * Subclasses time them; the post-login flag is true from its start until it ends.
 */
public class LoginStateObserver implements PostLoginObserver {

  public final AtomicBoolean postLoginStarted = new AtomicBoolean(false);
  public final Set<PostLoginListener> listeners = new CopyOnWriteArraySet<>();

  @Inject public LoginStateObserver() {
  }

  @Override public void addListener(PostLoginListener listener) {
    listeners.add(listener);
  }

  @Override public void removeListener(PostLoginListener listener) {
    listeners.remove(listener);
  }

  public void onSessionInfoStarted() {
  }

  public void onSessionInfoEnded() {
  }

  public void onPostLoginStarted() {
    postLoginStarted.set(true);
  }

  public void onPostLoginEnded() {
    postLoginStarted.set(false);
  }

  /** True while the post-login work runs. */
  public boolean isProcessing() {
    return postLoginStarted.get();
  }

  /** Steps are only timed within a login's post-login work, not on the session's renewals. */
  public boolean isTrackingDisabled() {
    return !postLoginStarted.get();
  }
}
