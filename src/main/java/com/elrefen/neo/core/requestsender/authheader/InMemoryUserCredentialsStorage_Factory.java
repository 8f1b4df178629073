/*
 * Dagger factory that creates a fresh InMemoryUserCredentialsStorage on every get() call; its
 * single shared INSTANCE holds no state of its own.
 */
package com.elrefen.neo.core.requestsender.authheader;

import dagger.internal.Factory;

public final class InMemoryUserCredentialsStorage_Factory implements Factory<InMemoryUserCredentialsStorage> {
  public static final InMemoryUserCredentialsStorage_Factory INSTANCE = new InMemoryUserCredentialsStorage_Factory();

  @Override
  public InMemoryUserCredentialsStorage get() {
    return new InMemoryUserCredentialsStorage();
  }
}
