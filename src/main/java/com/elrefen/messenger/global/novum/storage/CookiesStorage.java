package com.elrefen.messenger.global.novum.storage;

/** Where the login web flow's cookies are kept. */
public interface CookiesStorage {

  /** Removes every stored cookie; the callback runs once they are gone. */
  void clearCookies(Runnable onCleared);
}
