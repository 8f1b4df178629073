/*
 * Ends the phone verification flow by choosing where the user goes next. After a successful run
 * with a callback, it targets either the callback URL or the callback component, which is handed
 * the sign-up session token. If no activity can handle that intent, it falls back to MainActivity.
 * Otherwise it either routes to the default start through dismiss() or opens MainActivity. In each
 * path that launches an activity, the current Activity is then finished.
 */
package com.elrefen.messenger.verifyphone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.annimon.stream.Optional;
import com.elrefen.logging.bugsnag.BugSnagWrapper;
import com.elrefen.messenger.config.usecase.GetPhoneVerificationSessionConfig;
import com.elrefen.messenger.global.novum.StartRouter;
import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.messenger.verifyphone.domain.state.StateData;
import com.elrefen.web.action.UrlNavigator;

import java.util.List;

public class ReturnMainAction implements ActionCommand {

  public final GetPhoneVerificationSessionConfig sessionConfig;
  public final HasLoggedAccount hasLoggedAccount;
  public final Context context;
  public final UrlNavigator urlNavigator;
  public final StartRouter startRouter;
  public final StateData stateData;
  public final BugSnagWrapper bugSnagWrapper;

  public ReturnMainAction(
      Context context,
      StateData stateData,
      UrlNavigator urlNavigator,
      GetPhoneVerificationSessionConfig sessionConfig,
      StartRouter startRouter,
      HasLoggedAccount hasLoggedAccount,
      BugSnagWrapper bugSnagWrapper) {
    this.context = context;
    this.hasLoggedAccount = hasLoggedAccount;
    this.stateData = stateData;
    this.urlNavigator = urlNavigator;
    this.sessionConfig = sessionConfig;
    this.startRouter = startRouter;
    this.bugSnagWrapper = bugSnagWrapper;
  }

  @Override
  public void execute() {
    Intent returnIntent = null;
    // The callback route is taken only when a callback exists and verification succeeded; any
    // other state goes to the else branch.
    if (stateData.hasCallback() && stateData.wasSuccessful()) {
      if (stateData.hasCallbackUrl()) {
        returnIntent = urlNavigator.createNavigationBuilder(stateData.getCallbackUrl()).buildIntent();
      } else {
        Optional<String> signUpSessionToken = stateData.getSignUpSessionToken();
        // Without a token, the component intent is never built: the user goes to the default start
        // and a breadcrumb is logged.
        if (!signUpSessionToken.isPresent()) {
          dismiss();
          bugSnagWrapper.leaveBreadcrumb("Null SignUpSessionToken in ReturnMainAction");
          return;
        }
        returnIntent = new Intent();
        returnIntent.setComponent(stateData.getCallbackComponentName());
        returnIntent.putExtra("sign_up_session_token", signUpSessionToken.get());
      }
      // Flags 0 means a plain lookup. An empty result means no installed activity accepts the
      // intent, so it is cleared and the MainActivity fallback below is used instead.
      List<ResolveInfo> activities = context.getPackageManager()
          .queryIntentActivities(returnIntent, 0);
      if (activities.size() == 0) {
        returnIntent = null;
      }
    } else {
      // Example: with verification enabled, the default start is used whether or not an account is
      // logged in. With verification disabled and a logged account, the intent stays null and
      // MainActivity opens below.
      boolean returnDefault = sessionConfig.getSessionConfig().isVerificationEnabled() || !hasLoggedAccount.get();
      if (returnDefault) {
        dismiss();
        return;
      }
    }
    if (returnIntent == null) {
      // CLEAR_TOP together with SINGLE_TOP reuses an existing MainActivity in the task and removes
      // the activities above it, rather than stacking a new copy.
      returnIntent = new Intent(context, MainActivity.class)
          .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }
    context.startActivity(returnIntent);
    if (context instanceof Activity) {
      ((Activity) context).finish();
    }
  }

  /**
   * Expects the context to be an Activity, since it casts it to read the focused view before
   * hiding the keyboard and handing off to StartRouter's default start.
   */
  public final void dismiss() {
    View currentFocus = ((Activity)context).getCurrentFocus();
    // The keyboard is hidden only when some view holds focus, because its window token is needed
    // for the call.
    if (currentFocus != null) {
      ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
          .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }
    startRouter.startDefault();
    if(context instanceof Activity) {
      ((Activity)context).finish();
    }
  }

}
