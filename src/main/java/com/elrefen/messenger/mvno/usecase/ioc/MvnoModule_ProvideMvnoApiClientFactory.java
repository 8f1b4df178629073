/*
 * Resolves MvnoCommApiClient to a MvnoCommApiClientImpl. get() pulls the implementation from
 * implProvider and hands it, with the stored module, to the static provideMvnoApiClient. That
 * helper calls the module method and throws if it returns null. Because it is static, it can be
 * called directly when a module and an implementation are already at hand.
 */
package com.elrefen.messenger.mvno.usecase.ioc;

import com.elrefen.messenger.mvno.network.MvnoCommApiClient;
import com.elrefen.messenger.mvno.network.ioc.MvnoCommApiClientImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvnoModule_ProvideMvnoApiClientFactory implements Factory<MvnoCommApiClient> {
  public final MvnoModule module;

  public final Provider<MvnoCommApiClientImpl> implProvider;

  public MvnoModule_ProvideMvnoApiClientFactory(
      MvnoModule module, Provider<MvnoCommApiClientImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  public static MvnoCommApiClient provideMvnoApiClient(
      MvnoModule module, MvnoCommApiClientImpl impl) {
    return Preconditions.checkNotNull(
        module.provideMvnoApiClient(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MvnoCommApiClient get() {
    // Each call fetches a value from implProvider; whether that is a new instance depends on the
    // provider's scope.
    return provideMvnoApiClient(module, implProvider.get());
  }
}
