/*
 * Builds a UserSettingsRepository from five collaborators: an API client, local storage, a
 * developer settings flag, a SettingsMapper and a DeferredFactory. The constructor only stores the
 * providers, so nothing is resolved at construction. Each get() call asks every provider once, in
 * field order, and passes the results to a new repository.
 */
package com.elrefen.usersettings.data;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.usersettings.adapter.DeveloperSettingsFlag;
import com.elrefen.usersettings.data.api.UserSettingsApiClient;
import com.elrefen.usersettings.data.api.mapper.SettingsMapper;
import com.elrefen.usersettings.data.storage.UserSettingsStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSettingsRepository_Factory implements Factory<UserSettingsRepository> {
  public final Provider<UserSettingsApiClient> apiClientProvider;

  public final Provider<UserSettingsStorage> storageProvider;

  public final Provider<DeveloperSettingsFlag> developerSettingsFlagProvider;

  public final Provider<SettingsMapper> settingsMapperProvider;

  public final Provider<DeferredFactory> deferredFactoryProvider;

  public UserSettingsRepository_Factory(
      Provider<UserSettingsApiClient> apiClientProvider,
      Provider<UserSettingsStorage> storageProvider,
      Provider<DeveloperSettingsFlag> developerSettingsFlagProvider,
      Provider<SettingsMapper> settingsMapperProvider,
      Provider<DeferredFactory> deferredFactoryProvider) {
    this.apiClientProvider = apiClientProvider;
    this.storageProvider = storageProvider;
    this.developerSettingsFlagProvider = developerSettingsFlagProvider;
    this.settingsMapperProvider = settingsMapperProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  @Override
  public UserSettingsRepository get() {
    // Argument order mirrors the repository constructor. Because all five types differ, a swap
    // would not compile, and the get() calls run in this order, so any provider side effects run
    // in this order too.
    return new UserSettingsRepository(
        apiClientProvider.get(),
        storageProvider.get(),
        developerSettingsFlagProvider.get(),
        settingsMapperProvider.get(),
        deferredFactoryProvider.get());
  }
}
