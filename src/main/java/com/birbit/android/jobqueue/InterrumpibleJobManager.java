package com.birbit.android.jobqueue;

import com.birbit.android.jobqueue.config.Configuration;

/**
 * The app's job manager: a JobManager that can be interrupted.
 */
public class InterrumpibleJobManager extends JobManager {

  public InterrumpibleJobManager(Configuration configuration) {
    super(configuration);
  }

  /**
   * Stops taking jobs; true once asked. The queued jobs are left to the caller, JobDispatcherImpl,
   * which cancels them: JobManager.clear() may not run on the main thread, where LogoutBL stops it.
   */
  public boolean interrupt() {
    stop();
    return true;
  }
}
