/*
 * Dagger factory that builds a new SettingsSyncApiClient on every get() call from four providers
 * given at construction.
 */
package com.elrefen.messenger.settings.data.api;

import com.elrefen.json.Json;
import com.elrefen.messenger.settings.data.api.mapper.SettingKeyDataMapper;
import com.elrefen.messenger.settings.data.api.mapper.SettingRequestModelToDTOMapper;
import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsSyncApiClient_Factory implements Factory<SettingsSyncApiClient> {
  public final Provider<Neo> neoProvider;

  public final Provider<SettingKeyDataMapper> keyDataMapperProvider;

  public final Provider<SettingRequestModelToDTOMapper> requestMapperProvider;

  public final Provider<Json> jsonProvider;

  public SettingsSyncApiClient_Factory(Provider<Neo> neoProvider,
      Provider<SettingKeyDataMapper> keyDataMapperProvider,
      Provider<SettingRequestModelToDTOMapper> requestMapperProvider,
      Provider<Json> jsonProvider) {
    this.neoProvider = neoProvider;
    this.keyDataMapperProvider = keyDataMapperProvider;
    this.requestMapperProvider = requestMapperProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public SettingsSyncApiClient get() {
    // Providers are queried on every call, in constructor order: Neo, key-data mapper, request
    // mapper, JSON.
    return new SettingsSyncApiClient(
        neoProvider.get(), keyDataMapperProvider.get(), requestMapperProvider.get(),
        jsonProvider.get());
  }
}
