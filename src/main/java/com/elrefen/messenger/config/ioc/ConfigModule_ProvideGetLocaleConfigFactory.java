/*
 * Produces a GetLocaleConfig on each get call by fetching a GetLocaleConfigInteractor from the
 * provider and routing it through the static proxy to ConfigModule.provideGetLocaleConfig. The
 * proxy applies the null check, so direct callers get the same guarantee.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.messenger.config.usecase.GetLocaleConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideGetLocaleConfigFactory
    implements Factory<GetLocaleConfig> {
  public final ConfigModule module;
  public final Provider<GetLocaleConfigInteractor> interactorProvider;

  public ConfigModule_ProvideGetLocaleConfigFactory(
      ConfigModule module, Provider<GetLocaleConfigInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetLocaleConfig get() {
    return proxyProvideGetLocaleConfig(module, interactorProvider.get());
  }

  /**
   * The interactor arrives as Object and is cast, so passing anything other than a
   * GetLocaleConfigInteractor fails with ClassCastException before the module is reached.
   */
  public static GetLocaleConfig proxyProvideGetLocaleConfig(
      ConfigModule instance, Object getLocaleConfigInteractor) {
    GetLocaleConfig result =
        instance.provideGetLocaleConfig((GetLocaleConfigInteractor) getLocaleConfigInteractor);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
