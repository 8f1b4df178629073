/*
 * Supplies ExploreVideoOrchestratorImpl, passing it the VideoPlayer.Factory from the stored
 * provider so the orchestrator can obtain players.
 */
package com.elrefen.explore.video;

import com.elrefen.explore.video.player.VideoPlayer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreVideoOrchestratorImpl_Factory implements Factory<ExploreVideoOrchestratorImpl> {
  public final Provider<VideoPlayer.Factory> videoPlayerFactoryProvider;

  /**
   * Provider is held rather than its value, so the player factory is resolved again on each get()
   * call.
   */
  public ExploreVideoOrchestratorImpl_Factory(
      Provider<VideoPlayer.Factory> videoPlayerFactoryProvider) {
    this.videoPlayerFactoryProvider = videoPlayerFactoryProvider;
  }

  @Override
  public ExploreVideoOrchestratorImpl get() {
    return new ExploreVideoOrchestratorImpl(videoPlayerFactoryProvider.get());
  }
}
