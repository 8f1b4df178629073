/*
 * Restarts the app onto its main screen: execute() builds an intent for MainActivity, wraps it in
 * a PendingIntent fired by an alarm, then ends the process. The alarm is held by the system rather
 * than the process, so the relaunch still happens after exit.
 */
package com.elrefen.messenger.multiaccount.ui.action;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.elrefen.ioc.ForApplication;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import javax.inject.Inject;

public class KillApplicationAndOpenMainScreenAction implements ActionCommand {
  public final Context appContext;
  public final AlarmManager alarmManager;

  @Inject
  public KillApplicationAndOpenMainScreenAction(
      @ForApplication Context appContext, AlarmManager alarmManager) {
    this.appContext = appContext;
    this.alarmManager = alarmManager;
  }

  @Override
  public void execute() {
    Intent intent =
        new Intent(appContext, MainActivity.class)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .setAction("com.elrefen.messenger.ACTION_START_FROM_PROFILE");
    // FLAG_CANCEL_CURRENT cancels any earlier pending intent with the same request code and
    // matching intent before this one is made, so a repeated call leaves only the newest
    // scheduled.
    PendingIntent pendingIntent =
        PendingIntent.getActivity(
            appContext, 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    // Schedule the main screen to be reopened shortly after the process is killed
    alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 300, pendingIntent);
    // This must stay last, because exit(0) ends the process at once and nothing after it would
    // run.
    Runtime.getRuntime().exit(0);
  }
}
