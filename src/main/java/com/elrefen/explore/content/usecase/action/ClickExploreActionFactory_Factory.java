/*
 * Builds a ClickExploreActionFactory on each get() call from one ClickOnExploreItem and one
 * ExploreTrackingBuilder, taken fresh from the two provider fields, which must both be assigned
 * before get() is called.
 */
package com.elrefen.explore.content.usecase.action;

import com.elrefen.explore.content.usecase.ClickOnExploreItem;
import com.elrefen.explore.tracking.ExploreTrackingBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClickExploreActionFactory_Factory implements Factory<ClickExploreActionFactory> {
  public Provider<ClickOnExploreItem> clickOnExploreItemProvider;

  public Provider<ExploreTrackingBuilder> exploreTrackingBuilderProvider;

  @Override
  public ClickExploreActionFactory get() {
    return new ClickExploreActionFactory(clickOnExploreItemProvider.get(), exploreTrackingBuilderProvider.get());
  }
}
