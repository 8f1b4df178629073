/*
 * Produces a GetMVNOSessionConfig on each get call. It takes an interactor from the provider,
 * passes it to ConfigModule.provideGetMVNOSessionConfig, and rejects a null result. Module and
 * provider are fixed at construction.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.messenger.config.usecase.GetMVNOSessionConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideGetMVNOSessionConfigFactory
    implements Factory<GetMVNOSessionConfig> {
  public final ConfigModule module;
  public final Provider<GetMVNOSessionConfigInteractor> interactorProvider;

  public ConfigModule_ProvideGetMVNOSessionConfigFactory(
      ConfigModule module, Provider<GetMVNOSessionConfigInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetMVNOSessionConfig get() {
    // interactorProvider.get() runs on every request, so whether each result is a new object
    // depends on how the interactor provider itself is scoped.
    return proxyProvideGetMVNOSessionConfig(module, interactorProvider.get());
  }

  public static GetMVNOSessionConfig proxyProvideGetMVNOSessionConfig(
      ConfigModule instance, GetMVNOSessionConfigInteractor getMVNOSessionConfigInteractor) {
    GetMVNOSessionConfig result = instance.provideGetMVNOSessionConfig(getMVNOSessionConfigInteractor);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
