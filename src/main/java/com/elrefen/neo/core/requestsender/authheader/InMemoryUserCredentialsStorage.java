/*
 * Holds one UserCredentials object in a field: store replaces it, reset swaps in a new empty
 * instance, and get returns whichever is current, so nothing is kept beyond the process.
 */
package com.elrefen.neo.core.requestsender.authheader;

import com.elrefen.neo.core.session.UserCredentials;
import com.elrefen.neo.core.session.UserCredentialsStorage;
import javax.inject.Inject;

/**
 * Keeps the credentials in memory only; get() never returns null.
 */
public class InMemoryUserCredentialsStorage implements UserCredentialsStorage {
  @Inject public InMemoryUserCredentialsStorage() { }

  /**
   * Starts as an empty UserCredentials, so get works before anything has been stored.
   */
  public UserCredentials credentials = new UserCredentials();

  @Override public UserCredentials get() {
    return credentials;
  }

  @Override public void store(UserCredentials credentials) {
    this.credentials = credentials;
  }

  @Override public void reset() {
    credentials = new UserCredentials();
  }
}
