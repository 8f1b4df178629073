/*
 * Exposes the ExploreVideoOrchestrator interface by passing the concrete
 * ExploreVideoOrchestratorImpl to the module's provideExploreVideoOrchestrator, which chooses what
 * is returned.
 */
package com.elrefen.explore.video.ioc;

import com.elrefen.explore.video.ExploreVideoOrchestrator;
import com.elrefen.explore.video.ExploreVideoOrchestratorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExploreVideoModule_ProvidesExploreVideoOrchestrator$explore_movistarECReleaseFactory implements Factory<ExploreVideoOrchestrator> {
  public final ExploreVideoModule module;

  public final Provider<ExploreVideoOrchestratorImpl> orchestratorImplProvider;

  public ExploreVideoModule_ProvidesExploreVideoOrchestrator$explore_movistarECReleaseFactory(
      ExploreVideoModule module,
      Provider<ExploreVideoOrchestratorImpl> orchestratorImplProvider) {
    this.module = module;
    this.orchestratorImplProvider = orchestratorImplProvider;
  }

  @Override
  public ExploreVideoOrchestrator get() {
    // The Impl comes from its own factory, which in turn needs a VideoPlayer.Factory, so resolving
    // this binding pulls in the video player chain; a null result from the module triggers the
    // check below.
    ExploreVideoOrchestrator orchestrator = module.provideExploreVideoOrchestrator(orchestratorImplProvider.get());
    Preconditions.checkNotNull(orchestrator, "Cannot return null from a non-@Nullable @Provides method");
    return orchestrator;
  }
}
