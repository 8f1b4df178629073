/*
 * Checks the chat connectivity funnel wrapped by ChatFunnelBlockedStatesTracker. A fake clock, and
 * a dispatcher that only keeps its last job, let the test run each block check by hand at chosen
 * times.
 */
package com.elrefen.logging.funnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.logging.funnel.tracker.ChatFunnelBlockStatesTracker;
import com.elrefen.logging.funnel.tracker.FunnelTrackerActionsDecisionMaker;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.testing.ImmediateJobDispatcher;

import org.junit.Test;

/** The chat connection funnel as MessengerLegacyModule joins it: steps timed and watched for blocks. */
public class ChatFunnelTest {
  private static final long MINUTE = 60_000L;
  private long now;
  /**
   * The last job handed to dispatch and not yet run; takeCheck clears it.
   */
  private Runnable pendingCheck;

  private final TimeProvider time = new TimeProvider() {
    @Override public long currentTimeMillis() {
      return now;
    }
  };

  private final ImmediateJobDispatcher jobs = new ImmediateJobDispatcher() {
    @Override public Promise<Void, Throwable, Void> dispatch(Runnable job, JobConfig config) {
      pendingCheck = job;
      return new DeferredFactory().<Void, Throwable, Void>build();
    }
  };

  @Test
  public void aStepHeldOverAnHourIsReportedOnceAndTheLoginEndsTheFunnel() {
    ChatFunnelBlockStatesTracker tracker =
        new ChatFunnelBlockStatesTracker(time, new FunnelTrackerActionsDecisionMaker(), jobs);
    ChatConnectivityFunnel funnel =
        new ChatFunnelBlockedStatesTracker(new ChatConnectivityFunnelImpl(time), tracker, time);

    funnel.start();
    now = 10 * MINUTE;
    funnel.trackXmppConnecting();
    assertTrue(funnel.isInitialized());

    // At 40 minutes, 30 after connecting began, the first check runs.
    now += 30 * MINUTE;
    takeCheck().run();
    assertEquals(2, tracker.retryCount);
    // At 71 minutes, 61 after connecting began: over an hour, so tracking pauses and no further
    // check is dispatched.
    now += 31 * MINUTE;
    takeCheck().run();
    assertTrue(tracker.isTrackingPaused());
    assertNull(pendingCheck);

    now += 9 * MINUTE;
    // Connecting at 80 minutes resumes tracking.
    funnel.trackXmppConnected();
    assertFalse(tracker.isTrackingPaused());
    funnel.trackChatLogged();
    assertFalse(funnel.isInitialized());
    // 80 minutes: from start at 0 to the connect and login at 80.
    assertEquals(80 * MINUTE, funnel.getAverageConnectTimeMs());
  }

  /**
   * Fails if no check was dispatched, and clears it so that a later null shows none was dispatched
   * since.
   */
  private Runnable takeCheck() {
    Runnable check = pendingCheck;
    assertNotNull(check);
    pendingCheck = null;
    return check;
  }
}
