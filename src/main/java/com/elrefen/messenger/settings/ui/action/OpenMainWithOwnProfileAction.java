/*
 * Action command that brings MainActivity to the front from the activity it was given, and marks
 * the launch with a custom action string the receiving activity can check.
 */
package com.elrefen.messenger.settings.ui.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.elrefen.ioc.ForActivity;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import javax.inject.Inject;

public class OpenMainWithOwnProfileAction implements ActionCommand {
  public final Activity activity;

  @Inject public OpenMainWithOwnProfileAction(@ForActivity Context context) {
    // The injected context must be an Activity, otherwise the cast throws ClassCastException when
    // the action is built.
    this.activity = (Activity) context;
  }

  @Override public void execute() {
    Intent intent = new Intent(activity, MainActivity.class);
    intent.setAction("com.elrefen.messenger.ACTION_START_FROM_PROFILE");
    // CLEAR_TOP finishes any activities above an existing MainActivity, and SINGLE_TOP delivers
    // the intent to that instance instead of starting another.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    activity.startActivity(intent);
  }
}
