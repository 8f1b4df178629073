/*
 * Builds DashboardVisibilityNotifier objects around the WebBrowser its provider supplies; each
 * get() makes a new notifier whose visibility and tab flags start cleared.
 */
package com.elrefen.web;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardVisibilityNotifier_Factory implements Factory<DashboardVisibilityNotifier> {
  public final Provider<WebBrowser> webBrowserProvider;

  public DashboardVisibilityNotifier_Factory(Provider<WebBrowser> webBrowserProvider) {
    this.webBrowserProvider = webBrowserProvider;
  }

  @Override
  public DashboardVisibilityNotifier get() {
    return new DashboardVisibilityNotifier(webBrowserProvider.get());
  }
}
