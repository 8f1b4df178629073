/*
 * Builds a StartChooserViewModel for dependency injection by taking one value from each of four
 * providers and passing them to its constructor. The provider fields are public and unset at
 * construction, so all four must be assigned before get() runs. Any field left null makes get()
 * throw a NullPointerException.
 */
package com.elrefen.messenger.global.login.viewmodel;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.global.login.LoginNavigator;
import com.elrefen.messenger.global.login.model.StartScreenSlideFactory;
import com.elrefen.statistics.analytics.GlobalLoginAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartChooserViewModel_Factory implements Factory<StartChooserViewModel> {
  public Provider<StartScreenSlideFactory> screenSlideFactory;

  public Provider<LoginNavigator> loginNavigator;

  public Provider<ResourceProvider> resourceProvider;

  public Provider<GlobalLoginAnalyticsTracker> analyticsTracker;

  @Override
  public StartChooserViewModel get() {
    Provider<StartScreenSlideFactory> screenSlideFactory = this.screenSlideFactory;
    Provider<LoginNavigator> loginNavigator = this.loginNavigator;
    Provider<ResourceProvider> resourceProvider = this.resourceProvider;
    Provider<GlobalLoginAnalyticsTracker> analyticsTracker = this.analyticsTracker;

    // Each call constructs a new view model, with the provider values passed in the order of the
    // constructor's parameters.
    return new StartChooserViewModel(
          screenSlideFactory.get(),
          loginNavigator.get(),
          resourceProvider.get(),
          analyticsTracker.get()
        );
  }
}
