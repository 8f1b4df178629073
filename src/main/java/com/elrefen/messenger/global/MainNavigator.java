/*
 * Starts MainActivity from the current Activity. The launch action depends on whether a previously
 * logged account exists and whether the call comes from the account flow or the profile flow. Both
 * open methods build their intent with createMainIntent; only openMainScreen also finishes the
 * calling Activity.
 */
package com.elrefen.messenger.global;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.elrefen.ioc.ForActivity;
import com.elrefen.messenger.multiaccount.usecase.GetPreviouslyLoggedAccountId;
import com.elrefen.messenger.ui.activity.MainActivity;

import javax.inject.Inject;

public class MainNavigator {

    public final Activity activity;
    public final GetPreviouslyLoggedAccountId previouslyLoggedAccount;

    @Inject
    public MainNavigator(@ForActivity Context context,
        GetPreviouslyLoggedAccountId previouslyLoggedAccount) {
        // The injected context must be an Activity, or this cast throws ClassCastException.
        // startActivity and finish are called on it.
        this.activity = (Activity) context;
        this.previouslyLoggedAccount = previouslyLoggedAccount;
    }

    public void openMainScreen() {
        Intent intent = createMainIntent(false);
        activity.startActivity(intent);
        // Finishing removes the caller from the back stack; openAccountMainScreen leaves it in
        // place.
        activity.finish();
    }

    public void openAccountMainScreen() {
        Intent intent = createMainIntent(true);
        activity.startActivity(intent);
    }

    public final Intent createMainIntent(boolean isAccountFlow) {
        Intent intent = new Intent(activity, MainActivity.class);
        // The account lookup runs on every call. With no previous account, the intent carries no
        // action.
        if (previouslyLoggedAccount.execute().isPresent()) {
            if (isAccountFlow) {
                intent.setAction("com.elrefen.messenger.ACTION_START_FROM_ACCOUNT");
            } else {
                intent.setAction("com.elrefen.messenger.ACTION_START_FROM_PROFILE");
            }
        }
        // Every intent built here sets this splash extra to false, whichever flow is used.
        intent.putExtra("extra_main_activity_should_show_animated_splash", false);
        // CLEAR_TOP with SINGLE_TOP clears activities above an existing MainActivity and reuses
        // that instance instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }
}
