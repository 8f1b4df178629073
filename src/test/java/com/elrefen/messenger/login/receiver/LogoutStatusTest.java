/*
 * Feeds LogoutStatusReceiver intents directly and records which callback methods run, in order.
 */
package com.elrefen.messenger.login.receiver;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Logout: screens hear when it starts and when it is done; other actions are ignored. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LogoutStatusTest {

  @Test public void logoutProgressReachesTheCallback() {
    List<String> heard = new ArrayList<>();
    LogoutStatusReceiver receiver = new LogoutStatusReceiver();
    // This intent is received before any callback is set. It must not fail and is not heard, which
    // is why the list holds only one "in process".
    receiver.onReceive(RuntimeEnvironment.getApplication(),
        new Intent("com.elrefen.messenger.action.logout_in_process"));
    receiver.setCallback(new LogoutStatusReceiver.Callback() {
      @Override public void onLogoutInProcess() { heard.add("in process"); }
      @Override public void onLogoutCompleted() { heard.add("completed"); }
    });
    // The "other" action reaches neither callback method, so only the two logout actions add
    // entries, in arrival order.
    for (String action : new String[] {"com.elrefen.messenger.action.logout_in_process",
        "other", "com.elrefen.messenger.action.logout_completed"}) {
      receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(action));
    }
    assertEquals(List.of("in process", "completed"), heard);
  }
}
