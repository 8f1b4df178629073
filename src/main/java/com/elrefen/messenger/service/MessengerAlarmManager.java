/*
 * Registers a Schedulable with the system AlarmManager on the elapsed-realtime clock, as a
 * one-shot or inexact repeating alarm, and removes it by the same intent.
 */
package com.elrefen.messenger.service;

import android.app.AlarmManager;
import android.os.SystemClock;

import com.elrefen.messenger.service.schedulable.Schedulable;
import javax.inject.Inject;

/**
 * Puts schedulable actions on the system alarm clock and takes them off again.
 */
public class MessengerAlarmManager {
  private final AlarmManager alarmManager;

  @Inject public MessengerAlarmManager(AlarmManager alarmManager) {
    this.alarmManager = alarmManager;
  }

  public void schedule(Schedulable action) {
    // Time since boot, so wall-clock changes do not move the alarm; for example, 100000 ms now
    // plus a 5000 ms delay fires at 105000.
    long triggerAt = SystemClock.elapsedRealtime() + action.getInitialDelay();
    if (action.isRepeating()) {
      alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME, triggerAt,
          action.getInterval(), action.createPendingIntent());
    } else {
      alarmManager.set(AlarmManager.ELAPSED_REALTIME, triggerAt, action.createPendingIntent());
    }
  }

  public void cancel(Schedulable action) {
    // AlarmManager matches an equal PendingIntent, so createPendingIntent must rebuild one equal
    // to the one scheduled.
    alarmManager.cancel(action.createPendingIntent());
  }
}
