/*
 * Builds a DisplayExploreActionFactory on each get() call from one DisplayExploreItem and one
 * ExploreTrackingBuilder, taken fresh from the two provider fields, which must both be assigned
 * before get() is called.
 */
package com.elrefen.explore.content.usecase.action;

import com.elrefen.explore.content.usecase.DisplayExploreItem;
import com.elrefen.explore.tracking.ExploreTrackingBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisplayExploreActionFactory_Factory implements Factory<DisplayExploreActionFactory> {
  public Provider<DisplayExploreItem> displayExploreItemProvider;

  public Provider<ExploreTrackingBuilder> exploreTrackingBuilderProvider;

  @Override
  public DisplayExploreActionFactory get() {
    return new DisplayExploreActionFactory(displayExploreItemProvider.get(), exploreTrackingBuilderProvider.get());
  }
}
