/*
 * Produces a CarouselViewModelFactory that receives the id and action factories plus three card
 * view model factories: featured, media and product. A new instance is built on every get() call
 * from values fetched from the six provider fields in argument order.
 */
package com.elrefen.explore.content.ui.viewmodel.factory;

import com.elrefen.explore.content.ui.viewmodel.factory.cards.FeaturedCardViewModelFactory;
import com.elrefen.explore.content.ui.viewmodel.factory.cards.MediaCardViewModelFactory;
import com.elrefen.explore.content.ui.viewmodel.factory.cards.ProductCardViewModelFactory;
import com.elrefen.explore.content.usecase.action.ClickExploreActionFactory;
import com.elrefen.explore.content.usecase.action.DisplayExploreActionFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarouselViewModelFactory_Factory implements Factory<CarouselViewModelFactory> {
  public Provider<ViewModelIdFactory> viewModelIdFactoryProvider;

  public Provider<ClickExploreActionFactory> clickExploreActionFactoryProvider;

  public Provider<DisplayExploreActionFactory> displayExploreActionFactoryProvider;

  /**
   * The three card factories take the same id and action factory types as the carousel itself.
   * Whether they receive the same instances depends on how these providers are bound.
   */
  public Provider<FeaturedCardViewModelFactory> featuredCardViewModelFactoryProvider;

  public Provider<MediaCardViewModelFactory> mediaCardViewModelFactoryProvider;

  public Provider<ProductCardViewModelFactory> productCardViewModelFactoryProvider;

  @Override
  public CarouselViewModelFactory get() {
    return new CarouselViewModelFactory(
        viewModelIdFactoryProvider.get(),
        clickExploreActionFactoryProvider.get(),
        displayExploreActionFactoryProvider.get(),
        featuredCardViewModelFactoryProvider.get(),
        mediaCardViewModelFactoryProvider.get(),
        productCardViewModelFactoryProvider.get());
  }
}
