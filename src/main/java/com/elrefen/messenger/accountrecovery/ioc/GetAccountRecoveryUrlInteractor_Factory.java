/*
 * Dagger factory that assembles a GetAccountRecoveryUrlInteractor from three providers: the
 * executor, the deferred factory and the AccountRecoverUrl builder.
 */
package com.elrefen.messenger.accountrecovery.ioc;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.interactor.Executor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAccountRecoveryUrlInteractor_Factory
    implements Factory<GetAccountRecoveryUrlInteractor> {
  public final Provider<Executor> executorProvider;
  public final Provider<DeferredFactory> deferredFactoryProvider;
  public final Provider<AccountRecoverUrl> accountRecoverUrlProvider;

  public GetAccountRecoveryUrlInteractor_Factory(
      Provider<Executor> executorProvider,
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<AccountRecoverUrl> accountRecoverUrlProvider) {
    this.executorProvider = executorProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.accountRecoverUrlProvider = accountRecoverUrlProvider;
  }

  /**
   * Providers are read in constructor-argument order, executor first. Each get yields a new
   * interactor, which holds whatever AccountRecoverUrl its provider hands out.
   */
  @Override
  public GetAccountRecoveryUrlInteractor get() {
    return new GetAccountRecoveryUrlInteractor(
        executorProvider.get(), deferredFactoryProvider.get(), accountRecoverUrlProvider.get());
  }
}
