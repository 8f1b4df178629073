/*
 * Creates an ExploreProductCarouselRendererBuilder from the four card renderers a carousel can
 * use: image featured, bumper featured, product and media cards. The providers are received
 * through the constructor and kept in final fields, then resolved one by one on each get call.
 */
package com.elrefen.explore.content.ui.view.adapter.carousel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreProductCarouselRendererBuilder_Factory implements Factory<ExploreProductCarouselRendererBuilder> {
  public final Provider<ExploreImageFeaturedCardRenderer> imageFeaturedCardRendererProvider;

  public final Provider<ExploreBumperFeaturedCardRenderer> bumperFeaturedCardRendererProvider;

  public final Provider<ExploreProductCardRenderer> productCardRendererProvider;

  public final Provider<ExploreMediaCardRenderer> mediaCardRendererProvider;

  /**
   * The providers are taken in the same order in which the builder's constructor takes the
   * renderers, so wiring code can pass them straight through without reordering.
   */
  public ExploreProductCarouselRendererBuilder_Factory(
      Provider<ExploreImageFeaturedCardRenderer> imageFeaturedCardRendererProvider,
      Provider<ExploreBumperFeaturedCardRenderer> bumperFeaturedCardRendererProvider,
      Provider<ExploreProductCardRenderer> productCardRendererProvider,
      Provider<ExploreMediaCardRenderer> mediaCardRendererProvider) {
    this.imageFeaturedCardRendererProvider = imageFeaturedCardRendererProvider;
    this.bumperFeaturedCardRendererProvider = bumperFeaturedCardRendererProvider;
    this.productCardRendererProvider = productCardRendererProvider;
    this.mediaCardRendererProvider = mediaCardRendererProvider;
  }

  @Override
  public ExploreProductCarouselRendererBuilder get() {
    return new ExploreProductCarouselRendererBuilder(imageFeaturedCardRendererProvider.get(),
        bumperFeaturedCardRendererProvider.get(), productCardRendererProvider.get(),
        mediaCardRendererProvider.get());
  }
}
