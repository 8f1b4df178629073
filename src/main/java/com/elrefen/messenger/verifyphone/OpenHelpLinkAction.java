/*
 * Action command that opens one fixed URL through UrlNavigator, launched from the Activity it was
 * built with.
 */
package com.elrefen.messenger.verifyphone;

import android.app.Activity;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.web.action.UrlNavigator;

public class OpenHelpLinkAction implements ActionCommand {

  public final UrlNavigator urlNavigator;
  public final Activity activity;
  public final String url;

  public OpenHelpLinkAction(
      Activity activity,
      UrlNavigator urlNavigator,
      String url) {
    this.activity = activity;
    this.urlNavigator = urlNavigator;
    this.url = url;
  }

  /**
   * Each run builds a fresh navigation builder, so the command can be executed more than once.
   */
  @Override
  public void execute() {
    urlNavigator.createNavigationBuilder(url)
        .launch(activity);
  }
}
