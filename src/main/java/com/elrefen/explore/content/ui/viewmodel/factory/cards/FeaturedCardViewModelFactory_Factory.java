/*
 * Produces a FeaturedCardViewModelFactory from an id factory, click and display action factories,
 * an image loader, a video orchestrator and a video stream selector. Unlike the media and product
 * card factories beside it, it supplies the two video dependencies, giving it the same
 * six-argument shape as the banner factory.
 */
package com.elrefen.explore.content.ui.viewmodel.factory.cards;

import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.explore.content.ui.viewmodel.factory.ViewModelIdFactory;
import com.elrefen.explore.content.usecase.action.ClickExploreActionFactory;
import com.elrefen.explore.content.usecase.action.DisplayExploreActionFactory;
import com.elrefen.explore.video.ExploreVideoOrchestrator;
import com.elrefen.explore.video.VideoStreamSelector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturedCardViewModelFactory_Factory
    implements Factory<FeaturedCardViewModelFactory> {
  public Provider<ViewModelIdFactory> viewModelIdFactoryProvider;

  public Provider<ClickExploreActionFactory> clickExploreActionFactoryProvider;

  public Provider<DisplayExploreActionFactory> displayExploreActionFactoryProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<ExploreVideoOrchestrator> videoOrchestratorProvider;

  public Provider<VideoStreamSelector> videoStreamSelectorProvider;

  /**
   * Fetches all six values in argument order and builds a new instance on each call. Any unset
   * provider field causes a NullPointerException.
   */
  @Override
  public FeaturedCardViewModelFactory get() {
    return new FeaturedCardViewModelFactory(
        viewModelIdFactoryProvider.get(),
        clickExploreActionFactoryProvider.get(),
        displayExploreActionFactoryProvider.get(),
        imageLoaderProvider.get(),
        videoOrchestratorProvider.get(),
        videoStreamSelectorProvider.get());
  }
}
