/*
 * Builds WebNavigationResultHandler objects around the ActivityStarter its provider returns,
 * making a new handler on every get().
 */
package com.elrefen.web;

import com.elrefen.commons.ActivityStarter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebNavigationResultHandler_Factory implements Factory<WebNavigationResultHandler> {
  public final Provider<ActivityStarter> activityStarterProvider;

  public WebNavigationResultHandler_Factory(Provider<ActivityStarter> activityStarterProvider) {
    this.activityStarterProvider = activityStarterProvider;
  }

  @Override
  public WebNavigationResultHandler get() {
    return new WebNavigationResultHandler(activityStarterProvider.get());
  }
}
