/*
 * Describes a recurring broadcast to SystemStatisticsBroadcastReceiver whose first-run time and
 * period can be changed. As a singleton, its lastSentTime and interval are shared by everything
 * that injects it.
 */
package com.elrefen.core.systemstatistics;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.elrefen.ioc.ForApplication;
import com.elrefen.messenger.service.schedulable.actions.SchedulableBaseAction;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton public class SendSystemStatisticsAction extends SchedulableBaseAction {
  public long lastSentTime;
  public Context context;
  public long interval = AlarmManager.INTERVAL_HOUR;

  @Inject public SendSystemStatisticsAction(@ForApplication Context context) {
    this.context = context;
  }

  public long getLastSentTime() {
    return lastSentTime;
  }

  /** The alarm is due at lastSentTime (wall clock), counted from now; a past time is due at once. */
  @Override public long getInitialDelay() {
    // For example, a lastSentTime 5000 ms ahead of now gives 5000, and the default of 0 gives 0.
    return Math.max(0L, lastSentTime - System.currentTimeMillis());
  }

  @Override public PendingIntent createPendingIntent() {
    Intent contentIntent = new Intent(context, SystemStatisticsBroadcastReceiver.class);
    // Request code 2 together with the receiver intent identifies this PendingIntent. Android
    // treats later calls with the same pair as the same intent.
    return PendingIntent.getBroadcast(context, 2, contentIntent, 0);
  }

  public void setLastSentTime(long lastSentTime) {
    this.lastSentTime = lastSentTime;
  }

  @Override public long getInterval() {
    return interval;
  }

  public void setInterval(long interval) {
    this.interval = interval;
  }
}
