package com.elrefen.logging.funnel.tracker;

import com.elrefen.commons.log.Logger;

import javax.inject.Inject;

/**
 * Decides what the blocked-states tracker does when the funnel moves and when a check runs: a new
 * step starts its watch afresh (none once logged in); a check finding the same step held for longer
 * than the block timeout reports it and pauses, otherwise it checks again later.
 */
public class FunnelTrackerActionsDecisionMaker {
  public static final String TAG = "ChatFunnel";

  public interface TrackerActionsExecutor {
    void resetRetryCount();

    void scheduleCheck();

    void rescheduleCheck();

    void reset();

    void incrementRetryCount();

    void cancelPendingJob();

    void pauseTracking();

    boolean isBlockTimeoutExceeded();

    void resumeTracking();

    boolean isTrackingPaused();
  }

  public TrackerActionsExecutor executor;
  public FunnelState state;

  @Inject
  public FunnelTrackerActionsDecisionMaker() {
  }

  public boolean needsExecutor() {
    return executor == null;
  }

  public void setExecutor(TrackerActionsExecutor executor) {
    this.executor = executor;
  }

  public void onStateChanged(FunnelState state) {
    this.state = state;
    executor.reset();
    executor.resetRetryCount();
    // The executor schedules no check while logged in.
    executor.scheduleCheck();
  }

  public Runnable getCheckJob() {
    return () -> {
      if (executor.isTrackingPaused()) {
        return;
      }
      if (executor.isBlockTimeoutExceeded()) {
        Logger.error(TAG, "Chat connection blocked in state " + state.getState());
        executor.pauseTracking();
      } else {
        executor.incrementRetryCount();
        executor.rescheduleCheck();
      }
    };
  }
}
