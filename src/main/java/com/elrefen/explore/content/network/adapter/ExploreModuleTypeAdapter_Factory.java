/*
 * Builds ExploreModuleTypeAdapter objects from a carousel delegate and a list delegate, each taken
 * from its provider at get time.
 */
package com.elrefen.explore.content.network.adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreModuleTypeAdapter_Factory implements Factory<ExploreModuleTypeAdapter> {
  public final Provider<ExploreCarouselTypeAdapterDelegate> carouselDelegateProvider;

  public final Provider<ExploreListTypeAdapterDelegate> listDelegateProvider;

  public ExploreModuleTypeAdapter_Factory(
      Provider<ExploreCarouselTypeAdapterDelegate> carouselDelegateProvider,
      Provider<ExploreListTypeAdapterDelegate> listDelegateProvider) {
    this.carouselDelegateProvider = carouselDelegateProvider;
    this.listDelegateProvider = listDelegateProvider;
  }

  @Override
  public ExploreModuleTypeAdapter get() {
    // The carousel delegate is passed first and the list delegate second, matching the adapter
    // constructor. Both providers are asked anew on each call.
    return new ExploreModuleTypeAdapter(carouselDelegateProvider.get(), listDelegateProvider.get());
  }
}
