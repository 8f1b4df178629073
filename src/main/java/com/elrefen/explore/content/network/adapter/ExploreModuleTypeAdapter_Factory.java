package com.elrefen.explore.content.network.adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds module adapters from the carousel and list delegates.
 */
public final class ExploreModuleTypeAdapter_Factory implements Factory<ExploreModuleTypeAdapter> {
  public final Provider<ExploreCarouselTypeAdapterDelegate> carouselDelegate;

  public final Provider<ExploreListTypeAdapterDelegate> listDelegate;

  public ExploreModuleTypeAdapter_Factory(
      Provider<ExploreCarouselTypeAdapterDelegate> carouselDelegate,
      Provider<ExploreListTypeAdapterDelegate> listDelegate) {
    this.carouselDelegate = carouselDelegate;
    this.listDelegate = listDelegate;
  }

  @Override
  public ExploreModuleTypeAdapter get() {
    return new ExploreModuleTypeAdapter(carouselDelegate.get(), listDelegate.get());
  }
}
