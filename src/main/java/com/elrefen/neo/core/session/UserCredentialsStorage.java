package com.elrefen.neo.core.session;

/**
 * Where Neo reads and keeps the user's tokens.
 */
public interface UserCredentialsStorage {
  UserCredentials get();

  void store(UserCredentials credentials);

  void reset();

  default void save(UserCredentials credentials) {
    store(credentials);
  }
}
