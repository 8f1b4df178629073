/*
 * Gathers nine section renderers and hands them to a new ExploreRendererBuilder: image and bumper
 * banners, banner links, three carousel kinds, tariffs, section titles and links. Each renderer
 * comes from its own public provider field, and all nine fields must be set before get runs.
 */
package com.elrefen.explore.content.ui.view.adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreRendererBuilder_Factory implements Factory<ExploreRendererBuilder> {
  public Provider<ExploreImageBannerRenderer> imageBannerRendererProvider;

  public Provider<ExploreBumperBannerRenderer> bumperBannerRendererProvider;

  public Provider<ExploreBannerLinkRenderer> bannerLinkRendererProvider;

  public Provider<ExploreFeaturedCarouselRenderer> featuredCarouselRendererProvider;

  public Provider<ExploreProductCarouselRenderer> productCarouselRendererProvider;

  public Provider<ExploreMediaCarouselRenderer> mediaCarouselRendererProvider;

  public Provider<ExploreTariffRenderer> tariffRendererProvider;

  public Provider<ExploreSectionTitleRenderer> sectionTitleRendererProvider;

  public Provider<ExploreLinkRenderer> linkRendererProvider;

  @Override
  public ExploreRendererBuilder get() {
    // Every provider is resolved on each call, so the builder receives whatever instances the
    // bindings yield at that moment. They are passed in the order banners, carousels, tariff,
    // title, link, matching the constructor.
    return new ExploreRendererBuilder(imageBannerRendererProvider.get(),
        bumperBannerRendererProvider.get(), bannerLinkRendererProvider.get(),
        featuredCarouselRendererProvider.get(), productCarouselRendererProvider.get(),
        mediaCarouselRendererProvider.get(), tariffRendererProvider.get(),
        sectionTitleRendererProvider.get(), linkRendererProvider.get());
  }
}
