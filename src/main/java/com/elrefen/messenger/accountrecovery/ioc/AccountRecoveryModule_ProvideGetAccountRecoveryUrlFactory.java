/*
 * Dagger factory that yields the GetAccountRecoveryUrl interface by routing a
 * GetAccountRecoveryUrlInteractor from its provider through AccountRecoveryModule.
 */
package com.elrefen.messenger.accountrecovery.ioc;

import com.elrefen.messenger.accountrecovery.interactor.GetAccountRecoveryUrl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountRecoveryModule_ProvideGetAccountRecoveryUrlFactory
    implements Factory<GetAccountRecoveryUrl> {
  public final AccountRecoveryModule module;
  public final Provider<GetAccountRecoveryUrlInteractor> interactorProvider;

  public AccountRecoveryModule_ProvideGetAccountRecoveryUrlFactory(
      AccountRecoveryModule module, Provider<GetAccountRecoveryUrlInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * An interactor is requested from interactorProvider on every get, and this factory adds no
   * caching of its own.
   */
  @Override
  public GetAccountRecoveryUrl get() {
    return provideGetAccountRecoveryUrl(module, interactorProvider.get());
  }

  /**
   * Rejects a null module result with a NullPointerException so that null never reaches an
   * injection site.
   */
  public static GetAccountRecoveryUrl provideGetAccountRecoveryUrl(
      AccountRecoveryModule instance, GetAccountRecoveryUrlInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetAccountRecoveryUrl(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
