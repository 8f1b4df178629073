/*
 * Builds an ExploreDeepLinkHandler from a resource provider, the explore-enabled use case and
 * explore navigation, each obtained through its own provider.
 */
package com.elrefen.messenger.deeplinking.ui.ioc;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.explore.content.usecase.IsExploreEnabled;
import com.elrefen.explore.navigation.ExploreNavigation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreDeepLinkHandler_Factory implements Factory<ExploreDeepLinkHandler> {
  /**
   * The doubled name means the Provider that wraps a ResourceProvider; it is one dependency, not
   * two.
   */
  public final Provider<ResourceProvider> resourceProviderProvider;

  public final Provider<IsExploreEnabled> isExploreEnabledProvider;

  public final Provider<ExploreNavigation> exploreNavigationProvider;

  public ExploreDeepLinkHandler_Factory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<IsExploreEnabled> isExploreEnabledProvider,
      Provider<ExploreNavigation> exploreNavigationProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.isExploreEnabledProvider = isExploreEnabledProvider;
    this.exploreNavigationProvider = exploreNavigationProvider;
  }

  /**
   * Creates a new handler per call, fetching each dependency in constructor parameter order.
   */
  @Override public ExploreDeepLinkHandler get() {
    return new ExploreDeepLinkHandler(
        resourceProviderProvider.get(),
        isExploreEnabledProvider.get(),
        exploreNavigationProvider.get());
  }
}
