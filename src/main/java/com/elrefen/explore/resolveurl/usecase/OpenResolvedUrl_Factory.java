/*
 * Builds an OpenResolvedUrl on each get() call from an Activity provider and a UrlNavigator.
 */
package com.elrefen.explore.resolveurl.usecase;

import android.app.Activity;

import com.elrefen.web.action.UrlNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenResolvedUrl_Factory implements Factory<OpenResolvedUrl> {
  public Provider<Activity> activityProvider;

  public Provider<UrlNavigator> urlNavigatorProvider;

  @Override
  public OpenResolvedUrl get() {
    // The Activity is passed as its provider, not resolved, so OpenResolvedUrl decides when to
    // fetch it; only the navigator is resolved here.
    return new OpenResolvedUrl(
        activityProvider,
        urlNavigatorProvider.get());
  }
}
