/*
 * Dagger factory that returns the OwnProfileApiClient built by SettingsModule from an
 * implementation instance, failing on a null result.
 */
package com.elrefen.messenger.settings.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvidesOwnProfileApiClientFactory implements Factory<OwnProfileApiClient> {
  public SettingsModule module;

  public Provider<OwnProfileApiClientImpl> implProvider;

  @Override
  public OwnProfileApiClient get() {
    // module and implProvider have no constructor, so both must be assigned before get() is
    // called.
    return Preconditions.checkNotNull(
        module.providesOwnProfileApiClient(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Proxies {@link SettingsModule#providesOwnProfileApiClient(OwnProfileApiClientImpl)}.
   */
  public static OwnProfileApiClient provideOwnProfileApiClient(SettingsModule instance,
      OwnProfileApiClientImpl impl) {
    return Preconditions.checkNotNull(
        instance.providesOwnProfileApiClient(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
