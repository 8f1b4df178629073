/*
 * Produces a DisplayExploreItem backed by an ExploreTracker; no constructor sets the public
 * provider field, so it must be assigned before get.
 */
package com.elrefen.explore.content.usecase;

import com.elrefen.explore.tracking.ExploreTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisplayExploreItem_Factory implements Factory<DisplayExploreItem> {
  public Provider<ExploreTracker> exploreTrackerProvider;

  @Override
  public DisplayExploreItem get() {
    return new DisplayExploreItem(exploreTrackerProvider.get());
  }
}
