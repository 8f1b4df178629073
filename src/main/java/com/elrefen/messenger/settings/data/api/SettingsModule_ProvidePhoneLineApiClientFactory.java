/*
 * Dagger factory that returns the PhoneLineSubscriptionsApiClient built by SettingsModule from an
 * implementation instance, failing on a null result.
 */
package com.elrefen.messenger.settings.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvidePhoneLineApiClientFactory implements Factory<PhoneLineSubscriptionsApiClient> {
  public SettingsModule module;

  public Provider<PhoneLineSubscriptionsApiClientImpl> implProvider;

  @Override
  public PhoneLineSubscriptionsApiClient get() {
    // module and implProvider have no constructor, so both must be assigned before get() is
    // called.
    return Preconditions.checkNotNull(
        module.providePhoneLineApiClient(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Proxies {@link SettingsModule#providePhoneLineApiClient(PhoneLineSubscriptionsApiClientImpl)}.
   */
  public static PhoneLineSubscriptionsApiClient providePhoneLineApiClient(SettingsModule instance,
      PhoneLineSubscriptionsApiClientImpl impl) {
    return Preconditions.checkNotNull(
        instance.providePhoneLineApiClient(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
