package com.elrefen.messenger.service.schedulable;

import android.app.PendingIntent;

/**
 * An action the MessengerAlarmManager can put on the alarm clock: its first delay, its interval
 * when repeating, and the intent the alarm fires.
 */
public interface Schedulable {
  long getInterval();

  long getInitialDelay();

  boolean isRepeating();

  PendingIntent createPendingIntent();
}
