/*
 * Logs the current account out for a given reason and drives the screen while that runs. A loading
 * dialog is shown and the account removal runs asynchronously. On success the app returns to the
 * own-profile screen before the dialog is dismissed. On failure the application is killed and the
 * main screen reopened, unless the error reports that a logout is already in progress.
 */
package com.elrefen.messenger.settings.actions;

import android.app.Activity;

import com.elrefen.commons.ui.BaseActivity;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.messenger.login.bl.LogoutAttemptError;
import com.elrefen.messenger.multiaccount.ui.action.KillApplicationAndOpenMainScreenAction;
import com.elrefen.messenger.multiaccount.ui.action.ReturnToOwnProfileAction;
import com.elrefen.messenger.multiaccount.usecase.RemoveAccount;
import com.elrefen.statistics.analytics.LogoutReason;

public class LogoutAction {

    public final BaseActivity activity;
    public final KillApplicationAndOpenMainScreenAction killApplicationAction;
    public final RemoveAccount removeAccount;
    public final ReturnToOwnProfileAction returnToOwnProfileAction;

    public LogoutAction(
        Activity activity,
        RemoveAccount removeAccount,
        KillApplicationAndOpenMainScreenAction killApplicationAction,
        ReturnToOwnProfileAction returnToOwnProfileAction) {
        // The activity must be a BaseActivity, because showLoadingDialog and dismissProgressDialog
        // come from it; otherwise this cast throws ClassCastException.
        this.activity = (BaseActivity) activity;
        this.removeAccount = removeAccount;
        this.killApplicationAction = killApplicationAction;
        this.returnToOwnProfileAction = returnToOwnProfileAction;
    }

    public void logout(LogoutReason logoutReason) {
        activity.showLoadingDialog();
        removeAccount.removeAccount(logoutReason)
            .done((Done.UI<Void>) nothing -> {
                returnToOwnProfileAction.execute();
                activity.dismissProgressDialog();
            }).fail((Fail.UI<LogoutAttemptError>) (error) -> {
            if (!error.getInProgress()) {
                killApplicationAction.execute();
            }
        });
    }
}
