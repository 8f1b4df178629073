/*
 * Creates a MediaCardViewModelFactory from an id factory, click and display action factories and
 * an image loader. It takes no video dependencies, unlike the featured card factory.
 */
package com.elrefen.explore.content.ui.viewmodel.factory.cards;

import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.explore.content.ui.viewmodel.factory.ViewModelIdFactory;
import com.elrefen.explore.content.usecase.action.ClickExploreActionFactory;
import com.elrefen.explore.content.usecase.action.DisplayExploreActionFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaCardViewModelFactory_Factory
    implements Factory<MediaCardViewModelFactory> {
  public Provider<ViewModelIdFactory> viewModelIdFactoryProvider;

  public Provider<ClickExploreActionFactory> clickExploreActionFactoryProvider;

  public Provider<DisplayExploreActionFactory> displayExploreActionFactoryProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  /**
   * Returns a new instance per call, after querying the four providers left to right. Each field
   * must be non-null beforehand.
   */
  @Override
  public MediaCardViewModelFactory get() {
    return new MediaCardViewModelFactory(
        viewModelIdFactoryProvider.get(),
        clickExploreActionFactoryProvider.get(),
        displayExploreActionFactoryProvider.get(),
        imageLoaderProvider.get());
  }
}
