/*
 * Builds the ViewModelFactory from the banner, carousel and tariff list view model factories plus
 * a ModuleContextBuilder, creating a new one on each get() call.
 */
package com.elrefen.explore.content.ui.viewmodel.factory;

import com.elrefen.explore.content.usecase.ModuleContextBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  public Provider<BannerViewModelFactory> bannerViewModelFactoryProvider;

  public Provider<CarouselViewModelFactory> carouselViewModelFactoryProvider;

  public Provider<TariffListViewModelFactory> tariffListViewModelFactoryProvider;

  public Provider<ModuleContextBuilder> moduleContextBuilderProvider;

  /**
   * Arguments are evaluated left to right, so the banner provider is queried first and the module
   * context builder last.
   */
  @Override
  public ViewModelFactory get() {
    return new ViewModelFactory(
        bannerViewModelFactoryProvider.get(),
        carouselViewModelFactoryProvider.get(),
        tariffListViewModelFactoryProvider.get(),
        moduleContextBuilderProvider.get());
  }
}
