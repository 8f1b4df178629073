/*
 * Checks that LoginStatusHistoryObserver records step durations only between onPostLoginStarted
 * and the end of that work. The injected TimeProvider returns the mutable now field, so the test
 * sets the clock by assigning it before each callback.
 */
package com.elrefen.messenger.login.ioc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrefen.messenger.login.receiver.LoginStatusHistoryObserver;
import com.elrefen.messenger.util.TimeProvider;

import java.util.Collections;

import org.junit.Test;

/** The login's steps are timed for the debug screens, only within a login's post-login work. */
public class LoginStatusHistoryTest {

  private long now;
  private final LoginStatusHistoryObserver observer = new LoginStatusHistoryObserver(new TimeProvider() {
    @Override public long currentTimeMillis() {
      return now;
    }
  });
  /**
   * The observer is also the LoginStatusHistory, so the durations read here are the ones its
   * callbacks recorded.
   */
  private final LoginStatusHistory history = observer;

  @Test public void theSessionInfoRequestIsTimedDuringALoginOnly() {
    observer.onSessionInfoStarted();
    now = 50;
    observer.onSessionInfoEnded();
    assertEquals(Collections.emptyMap(), history.getDurations());
    assertFalse(observer.isProcessing());

    observer.onPostLoginStarted();
    now = 100;
    observer.onSessionInfoStarted();
    now = 350;
    observer.onSessionInfoEnded();

    assertTrue(observer.isProcessing());
    // The end time of 350 minus the start time of 100 gives 250 ms under the getSessionInfo key.
    // The earlier request, from 0 to 50 outside a login, left no entry.
    assertEquals(Collections.singletonMap("getSessionInfo", 250L), history.getDurations());
  }
}
