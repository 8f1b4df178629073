package com.elrefen.messenger.login.ioc;

/** Follows the login's steps (session info, post-login work) for the listeners registered. */
public interface PostLoginObserver {

  void addListener(PostLoginListener listener);

  void removeListener(PostLoginListener listener);
}
