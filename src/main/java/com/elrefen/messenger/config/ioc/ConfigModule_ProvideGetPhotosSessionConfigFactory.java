/*
 * Produces a GetPhotosSessionConfig on each get call. It fetches an interactor from the provider
 * and routes it through the static proxy to ConfigModule.provideGetPhotosSessionConfig, which
 * checks the result for null.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.messenger.config.usecase.GetPhotosSessionConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideGetPhotosSessionConfigFactory
    implements Factory<GetPhotosSessionConfig> {
  public final ConfigModule module;
  public final Provider<GetPhotosSessionConfigInteractor> interactorProvider;

  public ConfigModule_ProvideGetPhotosSessionConfigFactory(
      ConfigModule module, Provider<GetPhotosSessionConfigInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetPhotosSessionConfig get() {
    return proxyProvideGetPhotosSessionConfig(module, interactorProvider.get());
  }

  /**
   * The interactor parameter is typed as Object and cast, so a caller passing any other type gets
   * a ClassCastException before the module method is invoked.
   */
  public static GetPhotosSessionConfig proxyProvideGetPhotosSessionConfig(
      ConfigModule instance, Object getPhotosSessionConfigInteractor) {
    GetPhotosSessionConfig result = instance.provideGetPhotosSessionConfig(
        (GetPhotosSessionConfigInteractor) getPhotosSessionConfigInteractor);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
