/*
 * Drives the recovery action on the deactivated-account screen. It signals cancel through the flow
 * callback and fetches the recovery URL asynchronously. It then either opens that URL with the
 * email or dismisses and continues the flow. setFlowCallback must be called before
 * openAccountRecovery, since every step calls into the callback.
 */
package com.elrefen.messenger.login.ui.presenter;

import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.messenger.accountrecovery.interactor.GetAccountRecoveryUrl;
import com.elrefen.messenger.login.ui.AccountDeactivatedFlowCallback;
import com.elrefen.messenger.login.ui.actioncommand.OpenForgotAccountLinkActionProvider;

import javax.inject.Inject;

/**
 * Class that handles AccountDeactivated business logic.
 */

public class AccountDeactivatedPresenter {

  public final GetAccountRecoveryUrl recoveryUrlInteractor;
  public AccountDeactivatedFlowCallback flowCallback;
  public final OpenForgotAccountLinkActionProvider forgotAccountLinkActionProvider;

  @Inject
  public AccountDeactivatedPresenter(GetAccountRecoveryUrl recoveryUrlInteractor,
      OpenForgotAccountLinkActionProvider forgotAccountLinkActionProvider) {
    this.recoveryUrlInteractor = recoveryUrlInteractor;
    this.forgotAccountLinkActionProvider = forgotAccountLinkActionProvider;
  }

  public void setFlowCallback(AccountDeactivatedFlowCallback flowCallback) {
    this.flowCallback = flowCallback;
  }

  public void openAccountRecovery(final String email) {
    // onCancel fires before the lookup starts, so it is sent even when the URL request later
    // fails.
    flowCallback.onCancel();
    recoveryUrlInteractor.execute().done(
        new Done.UIContextual<String, AccountDeactivatedFlowCallback>(flowCallback) {
          @Override public void onDone(String url) {
            // Dismisses first, so the prompt is closed before the link action runs with the
            // fetched url and the email captured from the call.
            getContext().onDismiss();
            forgotAccountLinkActionProvider.create(url, email).execute();
          }
        }).fail(new Fail.UIContextual<Exception, AccountDeactivatedFlowCallback>(flowCallback) {
          @Override public void onFail(Exception e) {
            // On any lookup error no link is opened; the flow is dismissed and then continued.
            getContext().onDismiss();
            getContext().onContinue();
        }
    });
  }
}
