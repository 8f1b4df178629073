/*
 * Creates a UserSettingsApiClient from a Neo instance and a SettingsMapper, each resolved through
 * its own provider on every get() call.
 */
package com.elrefen.usersettings.data.api;

import com.elrefen.neo.core.Neo;
import com.elrefen.usersettings.data.api.mapper.SettingsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSettingsApiClient_Factory implements Factory<UserSettingsApiClient> {
  public final Provider<Neo> neoProvider;

  public final Provider<SettingsMapper> settingsMapperProvider;

  public UserSettingsApiClient_Factory(
      Provider<Neo> neoProvider, Provider<SettingsMapper> settingsMapperProvider) {
    this.neoProvider = neoProvider;
    this.settingsMapperProvider = settingsMapperProvider;
  }

  @Override
  public UserSettingsApiClient get() {
    // The mapper comes from this factory's own provider, so whether it is the same object given to
    // UserSettingsRepository depends on how that provider is bound.
    return new UserSettingsApiClient(neoProvider.get(), settingsMapperProvider.get());
  }
}
