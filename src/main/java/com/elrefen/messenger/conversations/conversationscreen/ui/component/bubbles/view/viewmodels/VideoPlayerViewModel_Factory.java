/*
 * Builds VideoPlayerViewModel instances for dependency injection from five providers.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view.viewmodels;

import com.elrefen.commons.concurrent.MainThread;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.callsaving.player.ui.media.VideoPlayer;
import com.elrefen.messenger.ui.viewmodel.ToolBarViewModelAnimation;
import com.elrefen.messenger.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayerViewModel_Factory implements Factory<VideoPlayerViewModel> {
  public Provider<VideoPlayer> videoPlayerProvider;

  public Provider<ToolBarViewModelAnimation> toolBarAnimationProvider;

  public Provider<DateTimeUtils> dateTimeUtilsProvider;

  public Provider<ResourceProvider> resourceProviderProvider;

  public Provider<MainThread> mainThreadProvider;

  /**
   * Each call creates a new view model and calls get once on every provider, in
   * constructor-parameter order. All five provider fields must be assigned before the first call.
   */
  @Override public VideoPlayerViewModel get() {
    return new VideoPlayerViewModel(videoPlayerProvider.get(), toolBarAnimationProvider.get(),
        dateTimeUtilsProvider.get(), resourceProviderProvider.get(), mainThreadProvider.get());
  }
}
