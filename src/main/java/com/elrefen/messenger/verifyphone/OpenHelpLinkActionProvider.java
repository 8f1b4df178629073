package com.elrefen.messenger.verifyphone;

import android.app.Activity;

import com.elrefen.web.action.UrlNavigator;

import javax.inject.Inject;

/**
 * What OpenHelpLinkAction (the verify-phone help link) is built with. No caller in the tree asks
 * it for an action yet (its user, the phone input presenter, is missing).
 */
public class OpenHelpLinkActionProvider {

  public final Activity activity;
  public final UrlNavigator urlNavigator;

  @Inject
  public OpenHelpLinkActionProvider(Activity activity, UrlNavigator urlNavigator) {
    this.activity = activity;
    this.urlNavigator = urlNavigator;
  }
}
