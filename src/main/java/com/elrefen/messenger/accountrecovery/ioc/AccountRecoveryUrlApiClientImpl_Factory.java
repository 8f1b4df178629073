/*
 * Dagger factory that builds an AccountRecoveryUrlApiClientImpl, drawing a Neo instance from
 * neoProvider on each get call.
 */
package com.elrefen.messenger.accountrecovery.ioc;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRecoveryUrlApiClientImpl_Factory
    implements Factory<AccountRecoveryUrlApiClientImpl> {
  public final Provider<Neo> neoProvider;

  public AccountRecoveryUrlApiClientImpl_Factory(Provider<Neo> neoProvider) {
    this.neoProvider = neoProvider;
  }

  @Override
  public AccountRecoveryUrlApiClientImpl get() {
    return new AccountRecoveryUrlApiClientImpl(neoProvider.get());
  }
}
