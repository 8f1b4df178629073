/*
 * Dagger factory for the PublicKeyEncryptSystem binding, wrapping the module's provides method
 * around a PublicKeyEncryptSystemImpl taken from implProvider.
 */
package com.elrefen.messenger.accountrecovery.ioc;

import com.elrefen.messenger.login.interactor.PublicKeyEncryptSystem;
import com.elrefen.messenger.login.ioc.PublicKeyEncryptSystemImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountRecoveryModule_ProvidePublicKeyEncryptSystemFactory
    implements Factory<PublicKeyEncryptSystem> {
  public final AccountRecoveryModule module;
  public final Provider<PublicKeyEncryptSystemImpl> implProvider;

  public AccountRecoveryModule_ProvidePublicKeyEncryptSystemFactory(
      AccountRecoveryModule module, Provider<PublicKeyEncryptSystemImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * implProvider.get() runs before the module method, so a failure while building the
   * implementation surfaces here and not inside the module.
   */
  @Override
  public PublicKeyEncryptSystem get() {
    return providePublicKeyEncryptSystem(module, implProvider.get());
  }

  /**
   * The module call sits inside checkNotNull, which fails fast with the given message when the
   * returned system is null.
   */
  public static PublicKeyEncryptSystem providePublicKeyEncryptSystem(
      AccountRecoveryModule instance, PublicKeyEncryptSystemImpl impl) {
    return Preconditions.checkNotNull(
        instance.providePublicKeyEncryptSystem(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
