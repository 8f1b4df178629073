/*
 * Dagger Factory that builds a SecureSessionLockApiClient around a Neo taken from its provider.
 */
package com.elrefen.secure.network;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecureSessionLockApiClient_Factory
    implements Factory<SecureSessionLockApiClient> {
  public final Provider<Neo> neoProvider;

  public SecureSessionLockApiClient_Factory(Provider<Neo> neoProvider) {
    this.neoProvider = neoProvider;
  }

  @Override
  public SecureSessionLockApiClient get() {
    // A new client is created on every get() call.
    return new SecureSessionLockApiClient(neoProvider.get());
  }
}
