package com.elrefen.commons.concurrent;

import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Counts the background jobs running now, and tells its listener when the count falls back to 0.
 */
@Singleton
public class BackgroundJobsMonitor {

  public final AtomicInteger runningJobs = new AtomicInteger();
  public volatile OnTransitionToIdleListener idleListener;

  @Inject
  public BackgroundJobsMonitor() {
  }

  public void onJobStarted() {
    runningJobs.incrementAndGet();
  }

  public void onJobFinished() {
    if (runningJobs.decrementAndGet() == 0) {
      OnTransitionToIdleListener listener = idleListener;
      if (listener != null) {
        listener.onTransitionToIdle();
      }
    }
  }

  public boolean isIdle() {
    return runningJobs.get() <= 0;
  }

  /** Forgets the jobs counted so far (after the dispatcher was stopped). */
  public void reset() {
    runningJobs.set(0);
  }
}
