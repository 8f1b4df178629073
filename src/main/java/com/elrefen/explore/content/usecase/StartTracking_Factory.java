/*
 * Wraps an ExploreTracker in a new StartTracking on each get; no constructor assigns the provider
 * field, so it must be set beforehand.
 */
package com.elrefen.explore.content.usecase;

import com.elrefen.explore.tracking.ExploreTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartTracking_Factory implements Factory<StartTracking> {
  public Provider<ExploreTracker> exploreTrackerProvider;

  @Override
  public StartTracking get() {
    return new StartTracking(exploreTrackerProvider.get());
  }
}
