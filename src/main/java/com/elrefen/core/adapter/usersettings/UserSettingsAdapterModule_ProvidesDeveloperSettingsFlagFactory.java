/*
 * Supplies the DeveloperSettingsFlag by fetching a DeveloperSettingsFlagAdapter from its provider
 * and passing it to the module's provide method. That method decides which object is exposed under
 * the flag interface. get() goes through the static proxy, so both entry points share the same
 * null check.
 */
package com.elrefen.core.adapter.usersettings;

import com.elrefen.usersettings.adapter.DeveloperSettingsFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSettingsAdapterModule_ProvidesDeveloperSettingsFlagFactory implements Factory<DeveloperSettingsFlag> {
  public final UserSettingsAdapterModule module;

  public final Provider<DeveloperSettingsFlagAdapter> adapterProvider;

  /**
   * Only stores the module and provider; no adapter is created until get() is called.
   */
  public UserSettingsAdapterModule_ProvidesDeveloperSettingsFlagFactory(UserSettingsAdapterModule module, Provider<DeveloperSettingsFlagAdapter> adapterProvider) { 
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Needs no factory instance, because the caller passes in both the module and the adapter.
   */
  public static DeveloperSettingsFlag proxyProvideDeveloperSettingsFlag(UserSettingsAdapterModule module, DeveloperSettingsFlagAdapter adapter) {
    DeveloperSettingsFlag provided = module.provideDeveloperSettingsFlag(adapter);
    // A null from the module throws NullPointerException here instead of reaching the caller.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public DeveloperSettingsFlag get() {
    return proxyProvideDeveloperSettingsFlag(module, adapterProvider.get());
  }
}
