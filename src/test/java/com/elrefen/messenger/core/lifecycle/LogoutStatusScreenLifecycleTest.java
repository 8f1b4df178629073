/*
 * Checks that LogoutStatusScreenActivityLifecycleCallback, registered on the application, connects
 * activities that implement LogoutListener to local logout broadcasts. The callback is given one
 * LogoutStatusReceiver and the AndroidLocalBroadcastManager that wraps the app's
 * LocalBroadcastManager. Broadcasts with the in-process and completed actions reach the listener
 * while the activity is resumed, and stop reaching it once the activity pauses.
 */
package com.elrefen.messenger.core.lifecycle;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.elrefen.commons.ui.behaviour.LogoutListener;
import com.elrefen.commons.util.AndroidLocalBroadcastManager;
import com.elrefen.messenger.core.lifecycle.callbacks.LogoutStatusScreenActivityLifecycleCallback;
import com.elrefen.messenger.login.receiver.LogoutStatusReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LogoutStatusScreenLifecycleTest {

  /**
   * Public and static so Robolectric can create it as an activity. It counts each LogoutListener
   * callback, so the test can check how many broadcasts arrived.
   */
  public static class ListeningActivity extends Activity implements LogoutListener {
    int requested;
    int completed;

    @Override public void onLogoutRequested() {
      requested++;
    }

    @Override public void onLogoutCompleted() {
      completed++;
    }
  }

  @Test
  public void aResumedLogoutListenerHearsTheLogoutUntilItPauses() {
    Application app = RuntimeEnvironment.getApplication();
    AndroidLocalBroadcastManager broadcasts = new AndroidLocalBroadcastManager(
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(app));
    // The callback is registered before the activity is built, so it sees that activity's
    // lifecycle from creation on.
    app.registerActivityLifecycleCallbacks(
        new LogoutStatusScreenActivityLifecycleCallback(new LogoutStatusReceiver(), broadcasts));
    // The same in-process intent is sent twice, once while resumed and once after pausing.
    Intent logout = new Intent("com.elrefen.messenger.action.logout_in_process");

    ActivityController<ListeningActivity> controller =
        Robolectric.buildActivity(ListeningActivity.class).setup();
    broadcasts.sendBroadcast(logout);
    // LocalBroadcastManager delivers through the main looper, so the looper is idled after each
    // send before the counters are read.
    ShadowLooper.idleMainLooper();
    assertEquals(1, controller.get().requested);
    broadcasts.sendBroadcast(new Intent("com.elrefen.messenger.action.logout_completed"));
    ShadowLooper.idleMainLooper();
    assertEquals(1, controller.get().completed);

    // After pause, the same broadcast must leave requested at 1, which shows the receiver was no
    // longer registered for this activity.
    controller.pause();
    broadcasts.sendBroadcast(logout);
    ShadowLooper.idleMainLooper();
    assertEquals(1, controller.get().requested);
  }
}
