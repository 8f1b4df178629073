/*
 * Assembles an ExploreFeaturedCarouselRenderer from four inputs: a bumper playback coordinator, a
 * carousel adapter source, a recycled view pool and a visible-cards tracking action. All four come
 * from public provider fields, which must be set before get is called.
 */
package com.elrefen.explore.content.ui.view.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.explore.content.ui.view.adapter.carousel.ExploreCarouselRendererAdapter;
import com.elrefen.explore.tracking.ExecuteActionsForVisibleCards;
import com.elrefen.explore.video.BumperPlaybackCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreFeaturedCarouselRenderer_Factory implements Factory<ExploreFeaturedCarouselRenderer> {
  public Provider<BumperPlaybackCoordinator> bumperPlaybackCoordinatorProvider;

  public Provider<ExploreCarouselRendererAdapter> carouselRendererAdapterProvider;

  public Provider<RecyclerView.RecycledViewPool> recycledViewPoolProvider;

  public Provider<ExecuteActionsForVisibleCards> executeActionsForVisibleCardsProvider;

  @Override
  public ExploreFeaturedCarouselRenderer get() {
    // The adapter provider itself is passed, not a value from it, so the renderer decides when,
    // and how often, to obtain an adapter.
    return new ExploreFeaturedCarouselRenderer(bumperPlaybackCoordinatorProvider.get(),
        carouselRendererAdapterProvider, recycledViewPoolProvider.get(),
        executeActionsForVisibleCardsProvider.get());
  }
}
