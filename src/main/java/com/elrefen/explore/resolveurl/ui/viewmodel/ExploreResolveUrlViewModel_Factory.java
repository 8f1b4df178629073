/*
 * Builds an ExploreResolveUrlViewModel on each get() call from six providers. Four are the
 * dependencies that ExploreResolveUrlViewModel.Provider also takes; the other two are a URL string
 * and CardData specific to one view model. Every provider is resolved at call time, in constructor
 * argument order.
 */
package com.elrefen.explore.resolveurl.ui.viewmodel;

import com.elrefen.explore.connectivity.usecase.ShowNoConnectionFeedback;
import com.elrefen.explore.content.repository.CardData;
import com.elrefen.explore.resolveurl.usecase.GetExploreResolveUrl;
import com.elrefen.explore.resolveurl.usecase.OpenResolvedUrl;
import com.elrefen.messenger.core.services.ConnectionMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreResolveUrlViewModel_Factory implements Factory<ExploreResolveUrlViewModel> {
  public Provider<GetExploreResolveUrl> getExploreResolveUrlProvider;

  public Provider<OpenResolvedUrl> openResolvedUrlProvider;

  public Provider<ShowNoConnectionFeedback> showNoConnectionFeedbackProvider;

  public Provider<ConnectionMonitor> connectionMonitorProvider;

  /**
   * Supplies the URL passed to the view model. The String is resolved per call, so each view model
   * gets whatever value the provider holds then.
   */
  public Provider<String> urlProvider;

  public Provider<CardData> cardDataProvider;

  @Override
  public ExploreResolveUrlViewModel get() {
    // All six fields are public and set from outside; any left null makes this call throw
    // NullPointerException before the view model is built.
    return new ExploreResolveUrlViewModel(
        getExploreResolveUrlProvider.get(),
        openResolvedUrlProvider.get(),
        showNoConnectionFeedbackProvider.get(),
        connectionMonitorProvider.get(),
        urlProvider.get(),
        cardDataProvider.get());
  }
}
