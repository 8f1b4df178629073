/*
 * Produces a BannerViewModelFactory wired with an id factory, click and display action factories,
 * an image loader, and a video orchestrator with its stream selector. Each get() call asks all six
 * providers for a value and constructs a new BannerViewModelFactory from them.
 */
package com.elrefen.explore.content.ui.viewmodel.factory;

import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.explore.content.usecase.action.ClickExploreActionFactory;
import com.elrefen.explore.content.usecase.action.DisplayExploreActionFactory;
import com.elrefen.explore.video.ExploreVideoOrchestrator;
import com.elrefen.explore.video.VideoStreamSelector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerViewModelFactory_Factory implements Factory<BannerViewModelFactory> {
  public Provider<ViewModelIdFactory> viewModelIdFactoryProvider;

  public Provider<ClickExploreActionFactory> clickExploreActionFactoryProvider;

  public Provider<DisplayExploreActionFactory> displayExploreActionFactoryProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<ExploreVideoOrchestrator> videoOrchestratorProvider;

  public Provider<VideoStreamSelector> videoStreamSelectorProvider;

  /**
   * Every field must be assigned beforehand. A null field fails with NullPointerException, and by
   * then the providers earlier in the argument list have already been called.
   */
  @Override
  public BannerViewModelFactory get() {
    return new BannerViewModelFactory(
        viewModelIdFactoryProvider.get(),
        clickExploreActionFactoryProvider.get(),
        displayExploreActionFactoryProvider.get(),
        imageLoaderProvider.get(),
        videoOrchestratorProvider.get(),
        videoStreamSelectorProvider.get());
  }
}
