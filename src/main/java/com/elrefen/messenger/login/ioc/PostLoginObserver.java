package com.elrefen.messenger.login.ioc;

/** Follows the login's steps (session info, post-login work) for the listeners registered. */
public interface PostLoginObserver {

  void addListener(PostLoginListener listener);

  void removeListener(PostLoginListener listener);

  /** The session asks for the session info of a login. */
  void onSessionInfoStarted();

  void onSessionInfoEnded();

  /** The session runs the login's tasks. */
  void onPostLoginStarted();

  void onPostLoginEnded();
}
