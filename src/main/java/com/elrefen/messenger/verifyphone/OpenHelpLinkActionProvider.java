package com.elrefen.messenger.verifyphone;

import android.app.Activity;

import com.elrefen.web.action.UrlNavigator;

import javax.inject.Inject;

/**
 * What OpenHelpLinkAction (the verify-phone help link) is built with; PhoneInputPresenter asks it
 * for the action when the info link is clicked.
 */
public class OpenHelpLinkActionProvider {

  public final Activity activity;
  public final UrlNavigator urlNavigator;

  @Inject
  public OpenHelpLinkActionProvider(Activity activity, UrlNavigator urlNavigator) {
    this.activity = activity;
    this.urlNavigator = urlNavigator;
  }

  public OpenHelpLinkAction create(String url) {
    return new OpenHelpLinkAction(activity, urlNavigator, url);
  }
}
