/*
 * Builds an ExploreDetailContentView from a section renderer and from viewModelProvider. That
 * field is a javax.inject provider of the nested ExploreDetailViewModel.Provider type, not a view
 * model. Both are fetched on each get call.
 */
package com.elrefen.explore.detail.ui.view;

import com.elrefen.explore.detail.ui.view.renderers.SectionRenderer;
import com.elrefen.explore.detail.ui.viewmodel.ExploreDetailViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreDetailContentView_Factory implements Factory<ExploreDetailContentView> {
  public Provider<ExploreDetailViewModel.Provider> viewModelProvider;

  public Provider<SectionRenderer> sectionRendererProvider;

  @Override
  public ExploreDetailContentView get() {
    return new ExploreDetailContentView(viewModelProvider.get(), sectionRendererProvider.get());
  }
}
