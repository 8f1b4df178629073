/*
 * Builds PresenceCheck objects from a WebBrowser, the web configuration, an Android Handler and a
 * WebNavigationCoordinator, all taken from providers.
 */
package com.elrefen.web;

import android.os.Handler;

import com.elrefen.web.adapter.GetWebConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenceCheck_Factory implements Factory<PresenceCheck> {
  public final Provider<WebBrowser> webBrowserProvider;

  public final Provider<GetWebConfiguration> webConfigurationProvider;

  /**
   * The Handler comes from the graph, so the thread its posted work runs on is fixed by whichever
   * Looper the binding uses.
   */
  public final Provider<Handler> handlerProvider;

  public final Provider<WebNavigationCoordinator> navigationCoordinatorProvider;

  public PresenceCheck_Factory(
      Provider<WebBrowser> webBrowserProvider,
      Provider<GetWebConfiguration> webConfigurationProvider,
      Provider<Handler> handlerProvider,
      Provider<WebNavigationCoordinator> navigationCoordinatorProvider) {
    this.webBrowserProvider = webBrowserProvider;
    this.webConfigurationProvider = webConfigurationProvider;
    this.handlerProvider = handlerProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  @Override
  public PresenceCheck get() {
    // All four providers are called on each get(), in constructor order, and a new PresenceCheck
    // is returned every time.
    return new PresenceCheck(
        webBrowserProvider.get(),
        webConfigurationProvider.get(),
        handlerProvider.get(),
        navigationCoordinatorProvider.get());
  }
}
