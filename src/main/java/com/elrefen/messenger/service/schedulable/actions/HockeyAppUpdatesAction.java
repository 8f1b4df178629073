/*
 * Schedulable action that reports a one-hour interval and zero initial delay, and builds a
 * broadcast PendingIntent for an update-system intent that carries an API key extra.
 */
package com.elrefen.messenger.service.schedulable.actions;

import android.app.PendingIntent;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

public class HockeyAppUpdatesAction extends SchedulableBaseAction {
  public static final String HOCKEYAPP_API_KEY_ARG = "HockeyAppUpdatesAction.HOCKEYAPP_API_KEY";

  @Override
  public long getInterval() {
    return TimeUnit.HOURS.toMillis(1);
  }

  @Override
  public long getInitialDelay() {
    return 0;
  }

  @Override
  public PendingIntent createPendingIntent() {
    Intent intent = new Intent("com.elrefen.core.update.UpdateSystem");
    intent.putExtra(HOCKEYAPP_API_KEY_ARG, "");
    // The inherited context must be set before this call. With request code 0 and flags 0, the
    // platform returns any matching existing PendingIntent, and that intent's extras are not
    // replaced.
    return PendingIntent.getBroadcast(context, 0, intent, 0);
  }
}
