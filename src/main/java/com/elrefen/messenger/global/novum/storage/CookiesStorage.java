package com.elrefen.messenger.global.novum.storage;

/** Where the login flow's web cookies (OpenID Connect pages) are kept. */
public interface CookiesStorage {

  void clear();
}
