/*
 * Dagger factory that builds an OpenHelpLinkActionProvider from an Activity and a UrlNavigator
 * held in public fields.
 */
package com.elrefen.messenger.verifyphone;

import android.app.Activity;

import com.elrefen.web.action.UrlNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenHelpLinkActionProvider_Factory
    implements Factory<OpenHelpLinkActionProvider> {
  /**
   * These fields are not final and start out null, so both must be set before get() runs.
   */
  public Provider<Activity> activityProvider;

  public Provider<UrlNavigator> urlNavigatorProvider;

  public OpenHelpLinkActionProvider_Factory() {}

  @Override
  public OpenHelpLinkActionProvider get() {
    return new OpenHelpLinkActionProvider(activityProvider.get(), urlNavigatorProvider.get());
  }
}
