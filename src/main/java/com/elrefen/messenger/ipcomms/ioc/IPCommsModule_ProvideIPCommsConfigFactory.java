/*
 * Supplies GetIPCommsConfig on each get() call by taking an interactor from its provider and
 * passing it through IPCommsModule.provideIPCommsConfig.
 */
package com.elrefen.messenger.ipcomms.ioc;

import com.elrefen.messenger.ipcomms.usecase.GetIPCommsConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IPCommsModule_ProvideIPCommsConfigFactory implements Factory<GetIPCommsConfig> {
  public final IPCommsModule module;

  public final Provider<GetIPCommsConfigInteractor> interactorProvider;

  public IPCommsModule_ProvideIPCommsConfigFactory(IPCommsModule module, Provider<GetIPCommsConfigInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetIPCommsConfig get() {
    return proxyProvideIPCommsConfig(module, interactorProvider.get());
  }

  /**
   * This method can be called without a factory instance. If the module method returns null,
   * Preconditions.checkNotNull throws NullPointerException with the given message instead of
   * returning it.
   */
  public static GetIPCommsConfig proxyProvideIPCommsConfig(IPCommsModule instance, GetIPCommsConfigInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideIPCommsConfig(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
