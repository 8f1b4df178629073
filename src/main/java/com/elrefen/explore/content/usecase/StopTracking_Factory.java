/*
 * Wraps an ExploreTracker in a new StopTracking on each get; no constructor assigns the provider
 * field, so it must be set beforehand.
 */
package com.elrefen.explore.content.usecase;

import com.elrefen.explore.tracking.ExploreTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopTracking_Factory implements Factory<StopTracking> {
  public Provider<ExploreTracker> exploreTrackerProvider;

  @Override
  public StopTracking get() {
    return new StopTracking(exploreTrackerProvider.get());
  }
}
