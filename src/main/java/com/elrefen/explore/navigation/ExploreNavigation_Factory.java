/*
 * Constructs a new ExploreNavigation on every get() call, taking one instance from each of three
 * providers in constructor order: the open-intent use case, the content refresher, then the
 * Context.
 */
package com.elrefen.explore.navigation;

import android.content.Context;

import com.elrefen.explore.content.usecase.RefreshExploreContent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreNavigation_Factory implements Factory<ExploreNavigation> {
  public final Provider<GetOpenExploreIntent> getOpenExploreIntentProvider;

  public final Provider<RefreshExploreContent> refreshExploreContentProvider;

  public final Provider<Context> contextProvider;

  public ExploreNavigation_Factory(Provider<GetOpenExploreIntent> getOpenExploreIntentProvider,
      Provider<RefreshExploreContent> refreshExploreContentProvider,
      Provider<Context> contextProvider) {
    this.getOpenExploreIntentProvider = getOpenExploreIntentProvider;
    this.refreshExploreContentProvider = refreshExploreContentProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExploreNavigation get() {
    // The providers are read here at call time rather than in the constructor, so each get() call
    // uses whatever each provider returns at that moment, whether that is a shared instance or a
    // fresh one.
    return new ExploreNavigation(
        getOpenExploreIntentProvider.get(),
        refreshExploreContentProvider.get(),
        contextProvider.get());
  }
}
