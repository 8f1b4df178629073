/*
 * Dagger factory for the AccountRecoveryUrlApiClient binding. get asks the provider for an
 * AccountRecoveryUrlApiClientImpl and passes it through the module's provides method.
 */
package com.elrefen.messenger.accountrecovery.ioc;

import com.elrefen.messenger.accountrecovery.network.AccountRecoveryUrlApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountRecoveryModule_ProvideAccountRecoveryUrlApiClientFactory
    implements Factory<AccountRecoveryUrlApiClient> {
  public final AccountRecoveryModule module;
  public final Provider<AccountRecoveryUrlApiClientImpl> apiClientImplProvider;

  public AccountRecoveryModule_ProvideAccountRecoveryUrlApiClientFactory(
      AccountRecoveryModule module, Provider<AccountRecoveryUrlApiClientImpl> apiClientImplProvider) {
    this.module = module;
    this.apiClientImplProvider = apiClientImplProvider;
  }

  @Override
  public AccountRecoveryUrlApiClient get() {
    return provideAccountRecoveryUrlApiClient(module, apiClientImplProvider.get());
  }

  public static AccountRecoveryUrlApiClient provideAccountRecoveryUrlApiClient(
      AccountRecoveryModule instance, AccountRecoveryUrlApiClientImpl apiClientImpl) {
    return Preconditions.checkNotNull(
        instance.provideAccountRecoveryUrlApiClient(apiClientImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
