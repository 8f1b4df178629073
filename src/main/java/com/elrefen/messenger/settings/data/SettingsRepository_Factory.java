/*
 * A dependency-injection factory for the SettingsRepository singleton, holding one provider per
 * constructor parameter, including the bus queue that the repository registers itself on.
 */
package com.elrefen.messenger.settings.data;

import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.settings.data.database.storage.SettingsStorage;
import com.elrefen.messenger.settings.usecase.SyncSettingsWithRetry;
import com.elrefen.messenger.settings.usecase.SyncSettingsWithoutRetry;
import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  public final Provider<SettingsStorage> settingsStorageProvider;
  public final Provider<DeferredFactory> deferredFactoryProvider;
  public final Provider<SyncSettingsWithoutRetry> syncWithoutRetryProvider;
  public final Provider<SyncSettingsWithRetry> syncWithRetryProvider;
  public final Provider<JobDispatcher> jobDispatcherProvider;
  public final Provider<BusQueue> busQueueProvider;
  public final Provider<TimeProvider> timeProviderProvider;

  /**
   * Providers are stored as final fields and read only when get is called, so no dependency is
   * created while the factory is being built.
   */
  public SettingsRepository_Factory(Provider<SettingsStorage> settingsStorageProvider,
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<SyncSettingsWithoutRetry> syncWithoutRetryProvider,
      Provider<SyncSettingsWithRetry> syncWithRetryProvider,
      Provider<JobDispatcher> jobDispatcherProvider,
      Provider<BusQueue> busQueueProvider,
      Provider<TimeProvider> timeProviderProvider) {
    this.settingsStorageProvider = settingsStorageProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.syncWithoutRetryProvider = syncWithoutRetryProvider;
    this.syncWithRetryProvider = syncWithRetryProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.busQueueProvider = busQueueProvider;
    this.timeProviderProvider = timeProviderProvider;
  }

  /**
   * Each call builds a new repository, which registers itself on the bus. Any singleton scoping
   * must therefore come from the component that uses this factory.
   */
  @Override
  public SettingsRepository get() {
    return new SettingsRepository(
        settingsStorageProvider.get(),
        deferredFactoryProvider.get(),
        syncWithoutRetryProvider.get(),
        syncWithRetryProvider.get(),
        jobDispatcherProvider.get(),
        busQueueProvider.get(),
        timeProviderProvider.get());
  }
}
