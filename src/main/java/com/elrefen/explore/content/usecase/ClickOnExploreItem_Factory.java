/*
 * Assembles a ClickOnExploreItem from four action factories (URL, resolve-URL, detail, and
 * terms-and-conditions) plus an ExploreTracker. The five providers are public fields with no
 * constructor here, so each must be assigned before get is called, or get throws a
 * NullPointerException; get reads each one in turn and passes the results by position.
 */
package com.elrefen.explore.content.usecase;

import com.elrefen.explore.content.usecase.action.OpenExploreUrlActionFactory;
import com.elrefen.explore.detail.usecase.action.OpenExploreDetailActionFactory;
import com.elrefen.explore.resolveurl.usecase.action.OpenExploreResolveUrlActionFactory;
import com.elrefen.explore.termsandconditions.action.OpenExploreTermsAndConditionsActionFactory;
import com.elrefen.explore.tracking.ExploreTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClickOnExploreItem_Factory implements Factory<ClickOnExploreItem> {
  public Provider<OpenExploreUrlActionFactory> openExploreUrlActionFactoryProvider;

  public Provider<OpenExploreResolveUrlActionFactory> openExploreResolveUrlActionFactoryProvider;

  public Provider<OpenExploreDetailActionFactory> openExploreDetailActionFactoryProvider;

  public Provider<OpenExploreTermsAndConditionsActionFactory> openExploreTermsAndConditionsActionFactoryProvider;

  public Provider<ExploreTracker> exploreTrackerProvider;

  @Override
  public ClickOnExploreItem get() {
    // Argument order follows the ClickOnExploreItem constructor: the four action factories first,
    // then the tracker last.
    return new ClickOnExploreItem(openExploreUrlActionFactoryProvider.get(), openExploreResolveUrlActionFactoryProvider.get(), openExploreDetailActionFactoryProvider.get(), openExploreTermsAndConditionsActionFactoryProvider.get(), exploreTrackerProvider.get());
  }
}
