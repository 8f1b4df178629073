/*
 * Dagger factory that builds a SyncSettingsWithoutRetry from the SettingsSyncManager that its
 * provider returns. The provider is passed to the constructor and kept in a final field, and each
 * get() queries it again and constructs a new use case.
 */
package com.elrefen.messenger.settings.usecase;

import com.elrefen.messenger.settings.data.SettingsSyncManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncSettingsWithoutRetry_Factory implements Factory<SyncSettingsWithoutRetry> {
  public final Provider<SettingsSyncManager> settingsSyncManagerProvider;

  public SyncSettingsWithoutRetry_Factory(Provider<SettingsSyncManager> settingsSyncManagerProvider) {
    this.settingsSyncManagerProvider = settingsSyncManagerProvider;
  }

  @Override
  public SyncSettingsWithoutRetry get() {
    return new SyncSettingsWithoutRetry(settingsSyncManagerProvider.get());
  }
}
