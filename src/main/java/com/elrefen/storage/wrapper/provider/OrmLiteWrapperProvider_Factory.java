/*
 * Dagger factory that builds an OrmLiteWrapperProvider from a statistics tracker, a time provider
 * and the storage lock status, the same three dependencies WrappedSQLiteDatabase carries. Each
 * get() call resolves all three providers and constructs a new instance; this factory caches
 * nothing.
 */
package com.elrefen.storage.wrapper.provider;

import com.elrefen.commons.statistics.SystemStatisticsTracker;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.storage.StoragesLockStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrmLiteWrapperProvider_Factory implements Factory<OrmLiteWrapperProvider> {
  public final Provider<SystemStatisticsTracker> statisticsTrackerProvider;

  public final Provider<TimeProvider> timeProviderProvider;

  public final Provider<StoragesLockStatus> lockStatusProvider;

  public OrmLiteWrapperProvider_Factory(Provider<SystemStatisticsTracker> statisticsTrackerProvider,
      Provider<TimeProvider> timeProviderProvider,
      Provider<StoragesLockStatus> lockStatusProvider) {
    this.statisticsTrackerProvider = statisticsTrackerProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.lockStatusProvider = lockStatusProvider;
  }

  /**
   * Providers are resolved in constructor-argument order, and each provider's own scoping decides
   * whether those instances are shared.
   */
  @Override
  public OrmLiteWrapperProvider get() {    return new OrmLiteWrapperProvider(statisticsTrackerProvider.get(), timeProviderProvider.get(), lockStatusProvider.get());  }
}
