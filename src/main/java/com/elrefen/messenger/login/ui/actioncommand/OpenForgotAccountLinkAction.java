/*
 * Builds the account recovery address with the user's email added as a query parameter, then hands
 * it to the URL navigator to open from the stored activity.
 */
package com.elrefen.messenger.login.ui.actioncommand;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.web.action.UrlNavigator;

public class OpenForgotAccountLinkAction implements ActionCommand {

  public final Activity activity;
  public final String url;
  public final String email;
  public final UrlNavigator urlNavigator;

  public OpenForgotAccountLinkAction(Activity activity, String url, String email, UrlNavigator urlNavigator) {
    this.activity = activity;
    this.url = url;
    this.email = email;
    this.urlNavigator = urlNavigator;
  }

  @Override
  public void execute() {
    // Stays null when no url was given, and the navigator is still called, with that null.
    String parametrizedUrl = null;
    if (url != null) {
      Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
      // A null or empty email adds nothing; otherwise the value is encoded and appended after any
      // existing query, so a=1 becomes a=1&email=...
      if (!TextUtils.isEmpty(email)) {
        uriBuilder.appendQueryParameter("email", email);
      }
      parametrizedUrl = uriBuilder.build().toString();
    }
    urlNavigator.createNavigationBuilder(parametrizedUrl).launch(activity);
  }
}
