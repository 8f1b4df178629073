/*
 * Produces the BumperPlaybackCoordinator by resolving an ExploreVideoOrchestrator and handing it
 * to the module's provide method. The module and provider are fixed at construction, and each get
 * repeats both the resolution and the module call.
 */
package com.elrefen.explore.content.ioc;

import com.elrefen.explore.video.BumperPlaybackCoordinator;
import com.elrefen.explore.video.ExploreVideoOrchestrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExploreContentModule_ProvidesBumperPlaybackCoordinator$explore_movistarECReleaseFactory
    implements Factory<BumperPlaybackCoordinator> {
  public final ExploreContentModule module;

  public final Provider<ExploreVideoOrchestrator> videoOrchestratorProvider;

  public ExploreContentModule_ProvidesBumperPlaybackCoordinator$explore_movistarECReleaseFactory(
      ExploreContentModule module, Provider<ExploreVideoOrchestrator> videoOrchestratorProvider) {
    this.module = module;
    this.videoOrchestratorProvider = videoOrchestratorProvider;
  }

  @Override
  public BumperPlaybackCoordinator get() {
    // The orchestrator is resolved before the module method runs. A null coordinator from the
    // module throws NullPointerException with the message below instead of being injected.
    return Preconditions.checkNotNull(
        module.provideBumperPlaybackCoordinator(videoOrchestratorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
