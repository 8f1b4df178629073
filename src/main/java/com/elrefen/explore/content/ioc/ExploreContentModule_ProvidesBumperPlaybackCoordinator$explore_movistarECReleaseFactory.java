package com.elrefen.explore.content.ioc;

import com.elrefen.explore.video.BumperPlaybackCoordinator;
import com.elrefen.explore.video.ExploreVideoOrchestrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the module and the orchestrator provider; the module supplies the coordinator.
 */
public final class ExploreContentModule_ProvidesBumperPlaybackCoordinator$explore_movistarECReleaseFactory
    implements Factory<BumperPlaybackCoordinator> {
  public final ExploreContentModule module;

  public final Provider<ExploreVideoOrchestrator> videoOrchestrator;

  public ExploreContentModule_ProvidesBumperPlaybackCoordinator$explore_movistarECReleaseFactory(
      ExploreContentModule module, Provider<ExploreVideoOrchestrator> videoOrchestrator) {
    this.module = module;
    this.videoOrchestrator = videoOrchestrator;
  }

  @Override
  public BumperPlaybackCoordinator get() {
    return Preconditions.checkNotNull(
        module.provideBumperPlaybackCoordinator(videoOrchestrator.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
