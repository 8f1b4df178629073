/*
 * Dagger factory that builds a new SettingsSyncManager on every get() call from four providers
 * given at construction.
 */
package com.elrefen.messenger.settings.data;

import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.concurrent.jobschedule.JobScheduler;
import com.elrefen.messenger.settings.data.api.SettingsSyncApiClient;
import com.elrefen.messenger.settings.data.database.storage.SettingsStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsSyncManager_Factory implements Factory<SettingsSyncManager> {
  public final Provider<SettingsStorage> storageProvider;

  public final Provider<SettingsSyncApiClient> apiClientProvider;

  public final Provider<BusQueue> busQueueProvider;

  public final Provider<JobScheduler> jobSchedulerProvider;

  public SettingsSyncManager_Factory(Provider<SettingsStorage> storageProvider,
      Provider<SettingsSyncApiClient> apiClientProvider, Provider<BusQueue> busQueueProvider,
      Provider<JobScheduler> jobSchedulerProvider) {
    this.storageProvider = storageProvider;
    this.apiClientProvider = apiClientProvider;
    this.busQueueProvider = busQueueProvider;
    this.jobSchedulerProvider = jobSchedulerProvider;
  }

  @Override
  public SettingsSyncManager get() {
    // Each provider is asked again on every call, so whether dependencies are shared depends on
    // how those providers are scoped; the arguments follow the constructor order: storage, API
    // client, bus queue, job scheduler.
    return new SettingsSyncManager(
        storageProvider.get(), apiClientProvider.get(), busQueueProvider.get(),
        jobSchedulerProvider.get());
  }
}
