/*
 * Supplies the ConfigApiClient binding. It takes a ConfigApiClientImpl from its provider and hands
 * it to SessionModule's provideConfigApiClient$app_movistarECRelease. Preconditions.checkNotNull
 * turns a null return into a NullPointerException carrying the quoted message.
 */
package com.elrefen.messenger.login.ioc;

import com.elrefen.messenger.login.network.ConfigApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionModule_ProvideConfigApiClient$app_movistarECReleaseFactory implements Factory<ConfigApiClient> {
  public final SessionModule module;

  public final Provider<ConfigApiClientImpl> configApiClientProvider;

  public SessionModule_ProvideConfigApiClient$app_movistarECReleaseFactory(
      SessionModule module, Provider<ConfigApiClientImpl> configApiClientProvider) {
    this.module = module;
    this.configApiClientProvider = configApiClientProvider;
  }

  @Override
  public ConfigApiClient get() {
    return Preconditions.checkNotNull(
        module.provideConfigApiClient$app_movistarECRelease(configApiClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
