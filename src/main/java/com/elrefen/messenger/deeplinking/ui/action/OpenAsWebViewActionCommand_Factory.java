/*
 * Builds an OpenAsWebViewActionCommand from the activity and URL navigator its providers supply.
 * Each get call asks both providers again, so whether those dependencies are shared is decided by
 * the providers.
 */
package com.elrefen.messenger.deeplinking.ui.action;

import android.app.Activity;

import com.elrefen.web.action.UrlNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenAsWebViewActionCommand_Factory implements Factory<OpenAsWebViewActionCommand> {
  public final Provider<Activity> activityProvider;

  public final Provider<UrlNavigator> urlNavigatorProvider;

  public OpenAsWebViewActionCommand_Factory(Provider<Activity> activityProvider,
      Provider<UrlNavigator> urlNavigatorProvider) {
    this.activityProvider = activityProvider;
    this.urlNavigatorProvider = urlNavigatorProvider;
  }

  @Override public OpenAsWebViewActionCommand get() {
    return new OpenAsWebViewActionCommand(activityProvider.get(), urlNavigatorProvider.get());
  }
}
