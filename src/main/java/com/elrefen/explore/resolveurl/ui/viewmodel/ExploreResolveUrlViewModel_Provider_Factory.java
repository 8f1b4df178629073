/*
 * Builds an ExploreResolveUrlViewModel.Provider from the four shared dependencies: resolve use
 * case, open use case, no-connection feedback and ConnectionMonitor. Unlike the view model
 * factory, it takes no URL or CardData.
 */
package com.elrefen.explore.resolveurl.ui.viewmodel;

import com.elrefen.explore.connectivity.usecase.ShowNoConnectionFeedback;
import com.elrefen.explore.resolveurl.usecase.GetExploreResolveUrl;
import com.elrefen.explore.resolveurl.usecase.OpenResolvedUrl;
import com.elrefen.messenger.core.services.ConnectionMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreResolveUrlViewModel_Provider_Factory implements Factory<ExploreResolveUrlViewModel.Provider> {
  public Provider<GetExploreResolveUrl> getExploreResolveUrlProvider;

  public Provider<OpenResolvedUrl> openResolvedUrlProvider;

  public Provider<ShowNoConnectionFeedback> showNoConnectionFeedbackProvider;

  public Provider<ConnectionMonitor> connectionMonitorProvider;

  @Override
  public ExploreResolveUrlViewModel.Provider get() {
    // Each dependency is resolved once here and stored in the new Provider, so every view model
    // that Provider makes reuses these same instances.
    return new ExploreResolveUrlViewModel.Provider(
        getExploreResolveUrlProvider.get(),
        openResolvedUrlProvider.get(),
        showNoConnectionFeedbackProvider.get(),
        connectionMonitorProvider.get());
  }
}
