/*
 * Assembles ExploreTracker from the explore e-commerce tracker and the
 * TrackingInfoDistinctActionBus, both obtained from their providers when get() is called.
 */
package com.elrefen.explore.tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreTracker_Factory implements Factory<ExploreTracker> {
  public Provider<ExploreEcommerceTracker> exploreEcommerceTrackerProvider;

  public Provider<TrackingInfoDistinctActionBus> trackingInfoDistinctActionBusProvider;

  @Override
  public ExploreTracker get() {
    return new ExploreTracker(exploreEcommerceTrackerProvider.get(), trackingInfoDistinctActionBusProvider.get());
  }
}
