/*
 * Dagger factory that builds a SyncSettingsWithRetryAsynchronously from a SettingsSyncManager and
 * a JobDispatcher, passed in that order. Each get() takes both from their providers, so the public
 * provider fields must be assigned beforehand.
 */
package com.elrefen.messenger.settings.usecase;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.messenger.settings.data.SettingsSyncManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncSettingsWithRetryAsynchronously_Factory implements Factory<SyncSettingsWithRetryAsynchronously> {
  public Provider<SettingsSyncManager> syncManagerProvider;
  public Provider<JobDispatcher> jobDispatcherProvider;

  @Override
  public SyncSettingsWithRetryAsynchronously get() {
    return new SyncSettingsWithRetryAsynchronously(syncManagerProvider.get(), jobDispatcherProvider.get());
  }
}
