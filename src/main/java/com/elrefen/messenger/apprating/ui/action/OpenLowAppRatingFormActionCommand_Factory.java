/*
 * Builds a new OpenLowAppRatingFormActionCommand on each get call from the Activity and
 * UrlNavigator its providers return; both public provider fields must be assigned first, as no
 * constructor sets them.
 */
package com.elrefen.messenger.apprating.ui.action;

import android.app.Activity;

import com.elrefen.web.action.UrlNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenLowAppRatingFormActionCommand_Factory implements Factory<OpenLowAppRatingFormActionCommand> {
  public Provider<Activity> activityProvider;

  public Provider<UrlNavigator> urlNavigatorProvider;

  @Override
  public OpenLowAppRatingFormActionCommand get() {
    return new OpenLowAppRatingFormActionCommand(activityProvider.get(), urlNavigatorProvider.get());
  }
}
