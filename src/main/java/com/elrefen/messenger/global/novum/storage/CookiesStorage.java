package com.elrefen.messenger.global.novum.storage;

/**
 * Where the web login keeps its cookies.
 */
public interface CookiesStorage {

  /** Removes every cookie and runs onCleared when done. */
  void clearCookies(Runnable onCleared);
}
