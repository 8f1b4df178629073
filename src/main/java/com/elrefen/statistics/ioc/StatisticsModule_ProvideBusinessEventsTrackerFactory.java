/*
 * Factory for createBusinessEventsTracker: on each get() it resolves the API client, then the
 * deferred factory, and calls the module with them.
 */
package com.elrefen.statistics.ioc;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.statistics.businessevents.BusinessEventsTracker;
import com.elrefen.statistics.businessevents.storage.BusinessEventsApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatisticsModule_ProvideBusinessEventsTrackerFactory implements Factory<BusinessEventsTracker> {
  /**
   * The module and both provider fields must be set before get(), which dereferences them
   * unchecked.
   */
  public StatisticsModule module;

  public Provider<BusinessEventsApiClient> apiClientProvider;

  public Provider<DeferredFactory> deferredFactoryProvider;

  @Override
  public BusinessEventsTracker get() {
    // A null tracker from the module makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.createBusinessEventsTracker(apiClientProvider.get(), deferredFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
