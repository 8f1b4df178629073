package com.elrefen.messenger.login.ui.actioncommand;

import android.app.Activity;
import android.content.Context;

import com.elrefen.web.action.UrlNavigator;

import javax.inject.Inject;

/**
 * Builds the action that opens the account recovery (forgot account) link for an email.
 */
public class OpenForgotAccountLinkActionProvider {

  public final Context context;
  public final UrlNavigator urlNavigator;

  @Inject
  public OpenForgotAccountLinkActionProvider(Context context, UrlNavigator urlNavigator) {
    this.context = context;
    this.urlNavigator = urlNavigator;
  }

  /** The context is the screen's own (activity scope): the link opens from it. */
  public OpenForgotAccountLinkAction create(String url, String email) {
    return new OpenForgotAccountLinkAction((Activity) context, url, email, urlNavigator);
  }
}
