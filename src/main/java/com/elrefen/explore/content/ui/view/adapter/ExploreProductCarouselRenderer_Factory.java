/*
 * Creates an ExploreProductCarouselRenderer from a carousel adapter provider, a recycled view pool
 * and a visible-cards tracking action. Each comes from a public provider field that must be
 * assigned before get runs.
 */
package com.elrefen.explore.content.ui.view.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.explore.content.ui.view.adapter.carousel.ExploreCarouselRendererAdapter;
import com.elrefen.explore.tracking.ExecuteActionsForVisibleCards;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreProductCarouselRenderer_Factory implements Factory<ExploreProductCarouselRenderer> {
  public Provider<ExploreCarouselRendererAdapter> carouselRendererAdapterProvider;

  public Provider<RecyclerView.RecycledViewPool> recycledViewPoolProvider;

  public Provider<ExecuteActionsForVisibleCards> executeActionsForVisibleCardsProvider;

  @Override
  public ExploreProductCarouselRenderer get() {
    // Only the pool and the tracking action are resolved here; the adapter provider is handed over
    // unresolved, for the renderer to call itself.
    return new ExploreProductCarouselRenderer(carouselRendererAdapterProvider,
        recycledViewPoolProvider.get(), executeActionsForVisibleCardsProvider.get());
  }
}
