/*
 * Forwards chat funnel state changes to FunnelTrackerActionsDecisionMaker and carries out the
 * timing actions it asks for. The tracker registers itself as that maker's executor on demand. In
 * return it schedules delayed check jobs, keeps a retry counter and a paused flag, and reports
 * whether the current state has lasted too long. The stored state, pending job and retry count are
 * shared by the listener side and the executor side.
 */
package com.elrefen.logging.funnel.tracker;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.promise.PromiseHelper;
import com.elrefen.deferred.Promise;
import com.elrefen.logging.funnel.ChatFunnelStateChangeListener;
import com.elrefen.messenger.util.TimeProvider;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ChatFunnelBlockStatesTracker implements ChatFunnelStateChangeListener,
    FunnelTrackerActionsDecisionMaker.TrackerActionsExecutor {

  public static final Long BLOCK_TIMEOUT_MS = 3600000L; // 1 hour
  public static final Long RETRY_BASE_DELAY_MS = 180000L; // 3 minutes

  public final FunnelTrackerActionsDecisionMaker decisionMaker;
  public final TimeProvider timeProvider;
  public final JobDispatcher jobDispatcher;

  public Promise<Void, Throwable, Void> pendingJob;
  public FunnelState state;
  /**
   * Starts at 1, and resetRetryCount puts it back to 1; reset() leaves it unchanged.
   */
  public int retryCount = 1;
  public boolean trackingPaused;

  @Inject
  public ChatFunnelBlockStatesTracker(TimeProvider timeProvider,
      FunnelTrackerActionsDecisionMaker decisionMaker, JobDispatcher jobDispatcher) {
    this.timeProvider = timeProvider;
    this.decisionMaker = decisionMaker;
    this.jobDispatcher = jobDispatcher;
  }

  @Override
  public synchronized void onFunnelStateChanged(FunnelState state) {
    // The first call is always accepted, because no state is stored yet.
    if (this.state == null || !this.state.getState()
        .equals(state.getState())) {
      // Only track states changes and not the same state transition
      this.state = state;

      if (decisionMaker.needsExecutor()) {
        decisionMaker.setExecutor(this);
      }
      decisionMaker.onStateChanged(this.state);
    }
  }

  @Override
  public void resetRetryCount() {
    retryCount = 1;
  }

  @Override
  public synchronized void scheduleCheck() {
    if (state.getState() != FunnelState.States.XMPP_LOGGED) {
      cancelPendingJob();
      // The delay is 2^retryCount times three minutes: 360000 ms at the starting count of 1, and
      // 720000 ms after one increment. The earlier job is cancelled first, so a rescheduled check
      // replaces it.
      pendingJob = jobDispatcher.dispatch(decisionMaker.getCheckJob(),
          JobConfig.Companion.withDelay((long) (Math.pow(2, retryCount) * RETRY_BASE_DELAY_MS)));
    }
  }

  @Override
  public void rescheduleCheck() {
    scheduleCheck();
  }

  @Override
  public void reset() {
    // Only the job and the paused flag are touched here; the retry counter keeps its value.
    cancelPendingJob();
    resumeTracking();
  }

  @Override
  public void incrementRetryCount() {
    retryCount = retryCount + 1;
  }

  @Override
  public void cancelPendingJob() {
    PromiseHelper.cancel(pendingJob);
  }

  @Override
  public void pauseTracking() {
    trackingPaused = true;
  }

  @Override
  public synchronized boolean isBlockTimeoutExceeded() {
    // Example: a state stamped at 1000 ms is over the limit once the clock reads more than 3601000
    // ms.
    return (timeProvider.currentTimeMillis() - state.getTimestamp()) > BLOCK_TIMEOUT_MS;
  }

  @Override
  public void resumeTracking() {
    trackingPaused = false;
  }

  @Override
  public boolean isTrackingPaused() {
    return trackingPaused;
  }
}
