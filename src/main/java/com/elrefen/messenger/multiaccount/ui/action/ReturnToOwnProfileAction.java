/*
 * Brings the user back to MainActivity from the current activity and marks the launch as an
 * account switch with a boolean extra.
 */
package com.elrefen.messenger.multiaccount.ui.action;

import android.app.Activity;
import android.content.Intent;

import com.elrefen.ioc.ForActivity;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import javax.inject.Inject;

public class ReturnToOwnProfileAction implements ActionCommand {
  public final Activity activity;

  @Inject
  public ReturnToOwnProfileAction(@ForActivity Activity activity) {
    this.activity = activity;
  }

  @Override
  public void execute() {
    // With CLEAR_TOP plus SINGLE_TOP, if MainActivity is already in the task, the activities above
    // it are finished and that instance gets the intent through onNewIntent instead of being
    // recreated.
    Intent intent =
        new Intent(activity, MainActivity.class)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .setAction("com.elrefen.messenger.ACTION_START_FROM_PROFILE")
            .putExtra("extra_account_switched", true);
    activity.startActivity(intent);
  }
}
