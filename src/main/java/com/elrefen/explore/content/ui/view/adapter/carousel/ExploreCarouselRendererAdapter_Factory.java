/*
 * Creates an ExploreCarouselRendererAdapter around a product carousel renderer builder, which is
 * taken from the provider given at construction.
 */
package com.elrefen.explore.content.ui.view.adapter.carousel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreCarouselRendererAdapter_Factory implements Factory<ExploreCarouselRendererAdapter> {
  public final Provider<ExploreProductCarouselRendererBuilder> productCarouselRendererBuilderProvider;

  public ExploreCarouselRendererAdapter_Factory(
      Provider<ExploreProductCarouselRendererBuilder> productCarouselRendererBuilderProvider) {
    this.productCarouselRendererBuilderProvider = productCarouselRendererBuilderProvider;
  }

  @Override
  public ExploreCarouselRendererAdapter get() {
    // The provider is final and set only in the constructor, so it cannot be swapped later; each
    // get asks it for a builder anew.
    return new ExploreCarouselRendererAdapter(productCarouselRendererBuilderProvider.get());
  }
}
