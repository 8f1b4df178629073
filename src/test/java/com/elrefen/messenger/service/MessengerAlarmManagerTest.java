/*
 * Scheduling an action through MessengerAlarmManager registers a one-shot alarm whose pending
 * intent carries the update system's broadcast action, and cancelling the same action leaves
 * nothing queued. Robolectric's shadow alarm manager records the alarms instead of firing them, so
 * the test reads them back directly.
 */
package com.elrefen.messenger.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlarmManager;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.elrefen.messenger.service.schedulable.actions.HockeyAppUpdatesAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MessengerAlarmManagerTest {

  @Test
  public void schedulesTheActionsBroadcastAndCancelsIt() {
    Context context = RuntimeEnvironment.getApplication();
    AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    ShadowAlarmManager shadow = Shadows.shadowOf(alarms);
    HockeyAppUpdatesAction action = new HockeyAppUpdatesAction();
    // The context is set before schedule, because the pending intent read back below is checked
    // for its action.
    action.context = context;
    MessengerAlarmManager manager = new MessengerAlarmManager(alarms);

    manager.schedule(action);
    ShadowAlarmManager.ScheduledAlarm alarm = shadow.peekNextScheduledAlarm();
    // An interval of 0 is how the shadow reports an alarm set once rather than repeating.
    assertEquals(0, alarm.getIntervalMs());
    assertEquals("com.elrefen.core.update.UpdateSystem",
        Shadows.shadowOf(alarm.operation).getSavedIntent().getAction());

    // Cancelling with the same action must match the scheduled pending intent, so the shadow's
    // queue ends empty.
    manager.cancel(action);
    assertNull(shadow.peekNextScheduledAlarm());
  }
}
