/*
 * Dagger-style factory that builds a WebNavigationPresenter from nine providers. Every field is
 * public and not final, and this class never assigns them, so all nine must be set from outside
 * before get is called.
 */
package com.elrefen.messenger.web;

import com.elrefen.commons.auth.Credentials;
import com.elrefen.commons.network.NetworkUtils;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.ui.ScreenTransitionController;
import com.elrefen.messenger.util.InForeground;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.statistics.analytics.AccountDevelopmentAnalyticsTracker;
import com.elrefen.web.WebBL;
import com.elrefen.web.WebNavigationView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebNavigationPresenter_Factory
    implements Factory<WebNavigationPresenter> {
  /**
   * A field left null here makes get throw a NullPointerException when its value is read.
   */
  public Provider<WebNavigationView> webNavigationViewProvider;
  public Provider<WebBL> webBLProvider;
  public Provider<InForeground> inForegroundProvider;
  public Provider<DeferredFactory> deferredFactoryProvider;
  public Provider<Credentials> credentialsProvider;
  public Provider<NetworkUtils> networkUtilsProvider;
  public Provider<ScreenTransitionController> screenTransitionControllerProvider;
  public Provider<TimeProvider> timeProviderProvider;
  public Provider<AccountDevelopmentAnalyticsTracker> accountDevelopmentAnalyticsTrackerProvider;

  /**
   * The values are read in the order the presenter's constructor takes its parameters, so adding
   * or reordering a dependency means changing both places together. Every call creates a new
   * presenter.
   */
  @Override public WebNavigationPresenter get() {
    return new WebNavigationPresenter(webNavigationViewProvider.get(),
        webBLProvider.get(),
        inForegroundProvider.get(),
        deferredFactoryProvider.get(),
        credentialsProvider.get(),
        networkUtilsProvider.get(),
        screenTransitionControllerProvider.get(),
        timeProviderProvider.get(),
        accountDevelopmentAnalyticsTrackerProvider.get()
    );
  }

}
