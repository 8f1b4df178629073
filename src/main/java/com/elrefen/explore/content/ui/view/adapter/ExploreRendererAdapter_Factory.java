/*
 * Creates an ExploreRendererAdapter from a renderer builder and a horizontal scroll delegate for
 * carousels. Both are resolved from public provider fields on every get call, so both fields must
 * be set first.
 */
package com.elrefen.explore.content.ui.view.adapter;

import com.elrefen.explore.content.ui.view.adapter.carousel.ExploreCarouselHorizontalScrollDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreRendererAdapter_Factory implements Factory<ExploreRendererAdapter> {
  public Provider<ExploreRendererBuilder> rendererBuilderProvider;

  public Provider<ExploreCarouselHorizontalScrollDelegate> carouselHorizontalScrollDelegateProvider;

  @Override
  public ExploreRendererAdapter get() {
    return new ExploreRendererAdapter(rendererBuilderProvider.get(),
        carouselHorizontalScrollDelegateProvider.get());
  }
}
