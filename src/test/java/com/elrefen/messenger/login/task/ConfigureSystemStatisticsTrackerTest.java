/*
 * Runs ConfigureSystemStatisticsTracker over a real battery statistics container, the app's alarm
 * wrapper around the Robolectric AlarmManager, and a send action. The config comes from a supplier
 * that reads the config field, so each execute() sees whatever the test assigned last. Results are
 * read from the container's state, the send action's last sent time and the shadow alarm queue.
 */
package com.elrefen.messenger.login.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.content.Context;

import com.elrefen.commons.statistics.BatteryUsageSystemStatisticsContainer;
import com.elrefen.commons.statistics.SystemStatisticsStorage;
import com.elrefen.commons.statistics.SystemStatisticsTrackerImpl;
import com.elrefen.core.systemstatistics.SendSystemStatisticsAction;
import com.elrefen.messenger.config.domain.SystemStatsSessionConfig;
import com.elrefen.messenger.service.MessengerAlarmManager;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.statistics.analytics.ImmediateJobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** At login the session's system stats config starts the battery statistics and their send alarm, or stops them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConfigureSystemStatisticsTrackerTest {

  private final Context context = RuntimeEnvironment.getApplication();
  private final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
  private final BatteryUsageSystemStatisticsContainer container = new BatteryUsageSystemStatisticsContainer(
      new TimeProvider(), new SystemStatisticsStorage(context.getSharedPreferences("stats", Context.MODE_PRIVATE)),
      () -> ImmediateJobs.INSTANCE, new SystemStatisticsTrackerImpl());
  private final SendSystemStatisticsAction sendAction = new SendSystemStatisticsAction(context);
  private SystemStatsSessionConfig config;
  private final ConfigureSystemStatisticsTracker task = new ConfigureSystemStatisticsTracker(container,
      new MessengerAlarmManager(alarmManager), sendAction, () -> config);

  @Test public void anEnabledConfigStartsTheStatisticsAndSchedulesTheirSending() {
    // This config is enabled with a 60000 ms interval; the third value is not checked in this
    // test.
    config = new SystemStatsSessionConfig(true, 60_000L, 3_600_000L);
    task.execute();

    assertTrue(container.isRunning());
    assertEquals(60_000L, container.interval);
    // The send action's last sent time is set to the container's start time plus the interval, so
    // a start time of 1000 would give 61000.
    assertEquals(container.getStartTime() + 60_000L, sendAction.getLastSentTime());
    assertNotNull(Shadows.shadowOf(alarmManager).peekNextScheduledAlarm());
  }

  @Test public void aDisabledConfigStopsRunningStatisticsAndCancelsTheAlarm() {
    config = new SystemStatsSessionConfig(true, 60_000L, 3_600_000L);
    task.execute();
    // Running the same task again with a disabled config must undo the first run. The container
    // stops, and the alarm set by the enabled run is cancelled, leaving the queue empty.
    config = new SystemStatsSessionConfig(false, 0L, 0L);
    task.execute();

    assertFalse(container.isRunning());
    assertNull(Shadows.shadowOf(alarmManager).peekNextScheduledAlarm());
  }
}
