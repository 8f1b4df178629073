/*
 * Creates a DiscoverabilityRepository from the DirectLine repository, DiscoverabilityStorage, the
 * assistant analytics tracker and a TimeProvider. Each dependency is resolved lazily, with one
 * provider call per get. AssistantRepository_Factory takes both a DirectLineRepository and a
 * DiscoverabilityRepository, so building an AssistantRepository reaches the DirectLine repository
 * along two paths.
 */
package com.elrefen.assistant.data.repository;

import com.elrefen.assistant.data.storage.DiscoverabilityStorage;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.statistics.analytics.AssistantAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverabilityRepository_Factory
    implements Factory<DiscoverabilityRepository> {
  public final Provider<DirectLineRepository> directLineRepositoryProvider;

  public final Provider<DiscoverabilityStorage> discoverabilityStorageProvider;

  public final Provider<AssistantAnalyticsTracker> analyticsTrackerProvider;

  public final Provider<TimeProvider> timeProvider;

  public DiscoverabilityRepository_Factory(
      Provider<DirectLineRepository> directLineRepositoryProvider,
      Provider<DiscoverabilityStorage> discoverabilityStorageProvider,
      Provider<AssistantAnalyticsTracker> analyticsTrackerProvider,
      Provider<TimeProvider> timeProvider) {
    this.directLineRepositoryProvider = directLineRepositoryProvider;
    this.discoverabilityStorageProvider = discoverabilityStorageProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public DiscoverabilityRepository get() {
    // Arguments are passed by position: the DirectLine repository, then storage, then the tracker,
    // then the time source.
    return new DiscoverabilityRepository(
        directLineRepositoryProvider.get(),
        discoverabilityStorageProvider.get(),
        analyticsTrackerProvider.get(),
        timeProvider.get());
  }
}
