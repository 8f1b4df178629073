/*
 * Dagger factory that builds an AccountRecoverUrl from two providers, one for the api client and
 * one for the public key system.
 */
package com.elrefen.messenger.accountrecovery.ioc;

import com.elrefen.messenger.accountrecovery.network.AccountRecoveryUrlApiClient;
import com.elrefen.messenger.login.interactor.PublicKeyEncryptSystem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRecoverUrl_Factory implements Factory<AccountRecoverUrl> {
  public final Provider<AccountRecoveryUrlApiClient> apiClientProvider;
  public final Provider<PublicKeyEncryptSystem> publicKeyEncryptSystemProvider;

  public AccountRecoverUrl_Factory(
      Provider<AccountRecoveryUrlApiClient> apiClientProvider,
      Provider<PublicKeyEncryptSystem> publicKeyEncryptSystemProvider) {
    this.apiClientProvider = apiClientProvider;
    this.publicKeyEncryptSystemProvider = publicKeyEncryptSystemProvider;
  }

  /**
   * Each call pulls both dependencies from their providers and constructs a new AccountRecoverUrl,
   * so any reuse or scoping comes from the providers passed to the constructor.
   */
  @Override
  public AccountRecoverUrl get() {
    return new AccountRecoverUrl(apiClientProvider.get(), publicKeyEncryptSystemProvider.get());
  }
}
