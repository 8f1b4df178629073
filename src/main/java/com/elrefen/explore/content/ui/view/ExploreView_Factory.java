/*
 * Builds an ExploreView by taking one value from each of seven injected providers and passing them
 * to the view's constructor in a fixed order. The providers are public fields, so whoever creates
 * this factory must assign every one of them before calling get, or the matching get call throws a
 * NullPointerException.
 */
package com.elrefen.explore.content.ui.view;

import com.elrefen.explore.content.ui.view.adapter.ExploreRendererAdapter;
import com.elrefen.explore.content.ui.view.decorations.FullDividerItemDecoration;
import com.elrefen.explore.content.ui.view.decorations.ModuleSeparatorItemDecoration;
import com.elrefen.explore.content.ui.view.decorations.PartialDividerItemDecoration;
import com.elrefen.explore.content.ui.viewmodel.ExploreViewModel;
import com.elrefen.explore.tracking.ExecuteActionsForVisibleItems;
import com.elrefen.explore.video.BumperPlaybackCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreView_Factory implements Factory<ExploreView> {
  public Provider<ExecuteActionsForVisibleItems> executeActionsForVisibleItemsProvider;

  public Provider<ExploreViewModel.Provider> exploreViewModelProvider;

  public Provider<ExploreRendererAdapter> exploreRendererAdapterProvider;

  public Provider<PartialDividerItemDecoration> partialDividerItemDecorationProvider;

  public Provider<FullDividerItemDecoration> fullDividerItemDecorationProvider;

  public Provider<ModuleSeparatorItemDecoration> moduleSeparatorItemDecorationProvider;

  public Provider<BumperPlaybackCoordinator> bumperPlaybackCoordinatorProvider;

  @Override
  public ExploreView get() {
    // Every provider is asked again on each call, so whether two views share a collaborator
    // depends on how each provider is bound. The argument order must match the ExploreView
    // constructor exactly.
    return new ExploreView(executeActionsForVisibleItemsProvider.get(),
        exploreViewModelProvider.get(),
        exploreRendererAdapterProvider.get(),
        partialDividerItemDecorationProvider.get(),
        fullDividerItemDecorationProvider.get(),
        moduleSeparatorItemDecorationProvider.get(),
        bumperPlaybackCoordinatorProvider.get());
  }
}
