/*
 * Dagger factory that builds a SyncSettingsWithRetry from the SettingsSyncManager that its
 * provider returns. The provider is set through the constructor into a final field, and every
 * get() asks it again before constructing a new use case.
 */
package com.elrefen.messenger.settings.usecase;

import com.elrefen.messenger.settings.data.SettingsSyncManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncSettingsWithRetry_Factory implements Factory<SyncSettingsWithRetry> {
  public final Provider<SettingsSyncManager> settingsSyncManagerProvider;

  public SyncSettingsWithRetry_Factory(Provider<SettingsSyncManager> settingsSyncManagerProvider) {
    this.settingsSyncManagerProvider = settingsSyncManagerProvider;
  }

  @Override
  public SyncSettingsWithRetry get() {
    return new SyncSettingsWithRetry(settingsSyncManagerProvider.get());
  }
}
