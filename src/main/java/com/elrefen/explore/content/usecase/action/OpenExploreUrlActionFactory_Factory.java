/*
 * Builds an OpenExploreUrlActionFactory on each get() call from an Activity, a ProcessAsDeeplink
 * and a UrlNavigator, each taken from its provider field; all three providers must be assigned
 * before get() is called.
 */
package com.elrefen.explore.content.usecase.action;

import android.app.Activity;

import com.elrefen.explore.content.usecase.ProcessAsDeeplink;
import com.elrefen.web.action.UrlNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenExploreUrlActionFactory_Factory implements Factory<OpenExploreUrlActionFactory> {
  public Provider<Activity> activityProvider;

  public Provider<ProcessAsDeeplink> processAsDeeplinkProvider;

  public Provider<UrlNavigator> urlNavigatorProvider;

  @Override
  public OpenExploreUrlActionFactory get() {
    return new OpenExploreUrlActionFactory(activityProvider.get(), processAsDeeplinkProvider.get(), urlNavigatorProvider.get());
  }
}
