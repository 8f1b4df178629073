/*
 * Produces a GetFCMConfig on each get call. It pulls a GetFCMConfigInteractor from the provider,
 * passes it to ConfigModule.provideGetFCMConfig, and returns the result only after checking that
 * it is not null. The static proxy method lets a caller that already holds an interactor run the
 * same module call and null check without going through a provider.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.messenger.notifications.fcm.config.ioc.GetFCMConfigInteractor;
import com.elrefen.messenger.notifications.fcm.config.usecase.GetFCMConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideGetGCMConfigFactory
    implements Factory<GetFCMConfig> {
  public final ConfigModule module;
  public final Provider<GetFCMConfigInteractor> interactorProvider;

  public ConfigModule_ProvideGetGCMConfigFactory(
      ConfigModule module, Provider<GetFCMConfigInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetFCMConfig get() {
    return proxyProvideGetFCMConfig(module, interactorProvider.get());
  }

  public static GetFCMConfig proxyProvideGetFCMConfig(
      ConfigModule instance, GetFCMConfigInteractor getFCMConfigInteractor) {
    GetFCMConfig result = instance.provideGetFCMConfig(getFCMConfigInteractor);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
