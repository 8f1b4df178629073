/*
 * Dagger factory that assembles SettingsStorage from seven injected providers. Nothing is cached:
 * each get call asks every provider for a value and builds a new storage object. That object
 * creates its own two WrappedOrmLiteStorage wrappers.
 */
package com.elrefen.messenger.settings.data.database.storage;

import com.elrefen.json.Json;
import com.elrefen.messenger.settings.data.api.mapper.SettingKeyDataMapper;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.storage.StoragesLockStatus;
import com.elrefen.storage.multidatabase.DatabaseDisabledDispatcher;
import com.elrefen.storage.multidatabase.OrmLiteSqliteOpenHelperProvider;
import com.elrefen.storage.wrapper.provider.OrmLiteWrapperProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsStorage_Factory implements Factory<SettingsStorage> {
  /**
   * Field order mirrors the SettingsStorage constructor parameters, which get passes by position.
   */
  public final Provider<OrmLiteSqliteOpenHelperProvider> openHelperProvider;
  public final Provider<OrmLiteWrapperProvider> wrapperProvider;
  public final Provider<SettingKeyDataMapper> keyDataMapperProvider;
  public final Provider<Json> jsonProvider;
  public final Provider<TimeProvider> timeProviderProvider;
  public final Provider<DatabaseDisabledDispatcher> dispatcherProvider;
  public final Provider<StoragesLockStatus> lockStatusProvider;

  public SettingsStorage_Factory(
      Provider<OrmLiteSqliteOpenHelperProvider> openHelperProvider,
      Provider<OrmLiteWrapperProvider> wrapperProvider,
      Provider<SettingKeyDataMapper> keyDataMapperProvider,
      Provider<Json> jsonProvider,
      Provider<TimeProvider> timeProviderProvider,
      Provider<DatabaseDisabledDispatcher> dispatcherProvider,
      Provider<StoragesLockStatus> lockStatusProvider) {
    this.openHelperProvider = openHelperProvider;
    this.wrapperProvider = wrapperProvider;
    this.keyDataMapperProvider = keyDataMapperProvider;
    this.jsonProvider = jsonProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.lockStatusProvider = lockStatusProvider;
  }

  @Override
  public SettingsStorage get() {
    // Each provider's get runs once per call, in the order the constructor takes its arguments. If
    // a provider throws, no storage is built.
    SettingsStorage instance = new SettingsStorage(
        openHelperProvider.get(),
        wrapperProvider.get(),
        keyDataMapperProvider.get(),
        jsonProvider.get(),
        timeProviderProvider.get(),
        dispatcherProvider.get(),
        lockStatusProvider.get());
    return instance;
  }
}
