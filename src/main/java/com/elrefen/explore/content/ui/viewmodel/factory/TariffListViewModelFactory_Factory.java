/*
 * Creates a TariffListViewModelFactory from an id factory, the click and display action factories
 * and an image loader, each taken from its provider field on every get() call.
 */
package com.elrefen.explore.content.ui.viewmodel.factory;

import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.explore.content.usecase.action.ClickExploreActionFactory;
import com.elrefen.explore.content.usecase.action.DisplayExploreActionFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TariffListViewModelFactory_Factory
    implements Factory<TariffListViewModelFactory> {
  public Provider<ViewModelIdFactory> viewModelIdFactoryProvider;

  public Provider<ClickExploreActionFactory> clickExploreActionFactoryProvider;

  public Provider<DisplayExploreActionFactory> displayExploreActionFactoryProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  /**
   * Returns a fresh instance per call. All four provider fields must be non-null first, or
   * NullPointerException is thrown.
   */
  @Override
  public TariffListViewModelFactory get() {
    return new TariffListViewModelFactory(
        viewModelIdFactoryProvider.get(),
        clickExploreActionFactoryProvider.get(),
        displayExploreActionFactoryProvider.get(),
        imageLoaderProvider.get());
  }
}
