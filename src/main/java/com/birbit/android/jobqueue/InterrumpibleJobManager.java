package com.birbit.android.jobqueue;

import com.birbit.android.jobqueue.config.Configuration;

/**
 * The app's job manager: a JobManager that can be interrupted, dropping the jobs still queued.
 */
public class InterrumpibleJobManager extends JobManager {

  public InterrumpibleJobManager(Configuration configuration) {
    super(configuration);
  }

  /** Stops taking jobs and removes the queued ones; false when that failed. */
  public boolean interrupt() {
    try {
      stop();
      clear();
      return true;
    } catch (RuntimeException e) {
      return false;
    }
  }
}
