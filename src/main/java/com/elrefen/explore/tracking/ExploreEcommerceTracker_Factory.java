/*
 * Wraps the shared analytics EcommerceTracker into an ExploreEcommerceTracker, fetching the
 * tracker from its provider on every get() call.
 */
package com.elrefen.explore.tracking;

import com.elrefen.statistics.analytics.EcommerceTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreEcommerceTracker_Factory implements Factory<ExploreEcommerceTracker> {
  public Provider<EcommerceTracker> ecommerceTrackerProvider;

  @Override
  public ExploreEcommerceTracker get() {
    return new ExploreEcommerceTracker(ecommerceTrackerProvider.get());
  }
}
