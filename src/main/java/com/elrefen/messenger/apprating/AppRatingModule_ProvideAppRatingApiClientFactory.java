/*
 * Supplies an AppRatingApiClient by passing the AppRatingApiClientImpl that its provider returns
 * at each get call into the module's provideAppRatingApiClient method. The static proxy runs the
 * same null-checked step on a module and impl handed in directly, so get only delegates to it.
 */
package com.elrefen.messenger.apprating;

import com.elrefen.network.AppRatingApiClient;
import com.elrefen.network.ioc.AppRatingApiClientImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRatingModule_ProvideAppRatingApiClientFactory implements Factory<AppRatingApiClient> {
  public final AppRatingModule module;

  public final Provider<AppRatingApiClientImpl> implProvider;

  public AppRatingModule_ProvideAppRatingApiClientFactory(
      AppRatingModule module, Provider<AppRatingApiClientImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AppRatingApiClient get() {
    return proxyProvideAppRatingApiClient(module, implProvider.get());
  }

  public static AppRatingApiClient proxyProvideAppRatingApiClient(
      AppRatingModule instance, AppRatingApiClientImpl impl) {
    // A null from the module throws here with this message instead of being returned.
    return Preconditions.checkNotNull(
        instance.provideAppRatingApiClient(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
