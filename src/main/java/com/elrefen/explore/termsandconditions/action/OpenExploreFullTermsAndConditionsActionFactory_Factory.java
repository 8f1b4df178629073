/*
 * Builds an OpenExploreFullTermsAndConditionsActionFactory from two injected providers, a
 * UrlNavigator and an Activity, both resolved again on every get() call.
 */
package com.elrefen.explore.termsandconditions.action;

import android.app.Activity;

import com.elrefen.web.action.UrlNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenExploreFullTermsAndConditionsActionFactory_Factory implements Factory<OpenExploreFullTermsAndConditionsActionFactory> {
  public Provider<UrlNavigator> urlNavigatorProvider;

  public Provider<Activity> activityProvider;

  @Override
  public OpenExploreFullTermsAndConditionsActionFactory get() {
    // Arguments go in constructor order, navigator first and activity second, so swapping the
    // provider fields would not compile.
    return new OpenExploreFullTermsAndConditionsActionFactory(urlNavigatorProvider.get(), activityProvider.get());
  }
}
