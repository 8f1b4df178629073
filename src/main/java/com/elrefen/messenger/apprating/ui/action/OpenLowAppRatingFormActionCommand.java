package com.elrefen.messenger.apprating.ui.action;

import android.app.Activity;

import com.elrefen.web.action.UrlNavigator;
import javax.inject.Inject;

/**
 * Opens the low app rating form (its url comes from the app rating config) from the current
 * activity, through the web navigation.
 */
public class OpenLowAppRatingFormActionCommand {

  private final Activity activity;
  private final UrlNavigator urlNavigator;

  @Inject public OpenLowAppRatingFormActionCommand(Activity activity, UrlNavigator urlNavigator) {
    this.activity = activity;
    this.urlNavigator = urlNavigator;
  }

  public void execute(String formUrl) {
    urlNavigator.createNavigationBuilder(formUrl).launch(activity);
  }
}
