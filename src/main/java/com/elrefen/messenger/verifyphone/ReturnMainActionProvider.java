/*
 * A factory that holds the injected services and passes them, along with the StateData given on
 * each call, to a new ReturnMainAction. It keeps no per-call state, so every create returns a
 * fresh action and the same provider can serve several states.
 */
package com.elrefen.messenger.verifyphone;

import android.content.Context;

import com.elrefen.logging.bugsnag.BugSnagWrapper;
import com.elrefen.messenger.config.usecase.GetPhoneVerificationSessionConfig;
import com.elrefen.messenger.global.novum.StartRouter;
import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount;
import com.elrefen.messenger.verifyphone.domain.state.StateData;
import com.elrefen.web.action.UrlNavigator;

import javax.inject.Inject;

/**
 * Builds the action that leaves phone verification for the state reached.
 */
public class ReturnMainActionProvider {

  public final Context context;
  public final GetPhoneVerificationSessionConfig sessionConfig;
  public final StartRouter startRouter;
  public final UrlNavigator urlNavigator;
  public final HasLoggedAccount hasLoggedAccount;
  public final BugSnagWrapper bugSnagWrapper;

  @Inject
  public ReturnMainActionProvider(Context context, GetPhoneVerificationSessionConfig sessionConfig,
      StartRouter startRouter, UrlNavigator urlNavigator, HasLoggedAccount hasLoggedAccount,
      BugSnagWrapper bugSnagWrapper) {
    this.context = context;
    this.sessionConfig = sessionConfig;
    this.startRouter = startRouter;
    this.urlNavigator = urlNavigator;
    this.hasLoggedAccount = hasLoggedAccount;
    this.bugSnagWrapper = bugSnagWrapper;
  }

  /**
   * The arguments follow ReturnMainAction's constructor order, which differs from this class's:
   * state data comes second, and the navigator comes before the session config. Reordering here
   * means matching that constructor.
   */
  public ReturnMainAction create(StateData stateData) {
    return new ReturnMainAction(context, stateData, urlNavigator, sessionConfig, startRouter,
        hasLoggedAccount, bugSnagWrapper);
  }
}
