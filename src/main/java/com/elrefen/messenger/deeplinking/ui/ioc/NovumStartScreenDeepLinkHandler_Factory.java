/*
 * Supplies a NovumStartScreenDeepLinkHandler built from a resource provider and a StartRouter.
 */
package com.elrefen.messenger.deeplinking.ui.ioc;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.global.novum.StartRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NovumStartScreenDeepLinkHandler_Factory implements Factory<NovumStartScreenDeepLinkHandler> {
  public final Provider<ResourceProvider> resourceProviderProvider;

  public final Provider<StartRouter> startRouterProvider;

  public NovumStartScreenDeepLinkHandler_Factory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<StartRouter> startRouterProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.startRouterProvider = startRouterProvider;
  }

  /**
   * Asks both providers afresh on each call; sharing of the router or the resources comes only
   * from how those providers are scoped.
   */
  @Override public NovumStartScreenDeepLinkHandler get() {
    return new NovumStartScreenDeepLinkHandler(resourceProviderProvider.get(), startRouterProvider.get());
  }
}
