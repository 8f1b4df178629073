/*
 * Builds the two kinds of CancelableJob the dispatcher enqueues: one wraps a Runnable and one
 * wraps a Callable. It injects its own shared services (clock, statistics tracker, thread policy
 * helper, background jobs monitor) into each job. Callers then pass only the config, the deferred,
 * the deletion callback, the work and the dispatcher. paramsOf carries the config's priority and
 * delay to the job queue.
 */
package com.elrefen.commons.concurrent;

import com.birbit.android.jobqueue.Params;
import com.elrefen.commons.statistics.SystemStatisticsTracker;
import com.elrefen.deferred.Deferred;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.system.ThreadPolicyHelper;

import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * Builds the jobs of the JobDispatcher, queue parameters (priority, delay) taken from the config.
 */
public class CancelableJobProvider {

  public final TimeProvider timeProvider;
  public final SystemStatisticsTracker systemStatisticsTracker;
  public final ThreadPolicyHelper threadPolicyHelper;
  public final BackgroundJobsMonitor backgroundJobsMonitor;

  @Inject
  public CancelableJobProvider(TimeProvider timeProvider,
      SystemStatisticsTracker systemStatisticsTracker, ThreadPolicyHelper threadPolicyHelper,
      BackgroundJobsMonitor backgroundJobsMonitor) {
    this.timeProvider = timeProvider;
    this.systemStatisticsTracker = systemStatisticsTracker;
    this.threadPolicyHelper = threadPolicyHelper;
    this.backgroundJobsMonitor = backgroundJobsMonitor;
  }

  /**
   * Example: JobConfig.VALIDATION gives priority 10 (USER_RESPONSIVE) and delay 0.
   * JobConfig.withDelay(500) gives priority 1 (NORMAL), delayed by 500 ms.
   */
  public static Params paramsOf(JobConfig config) {
    return new Params(config.getPriority().getValue()).delayInMs(config.getDelayMillis());
  }

  /**
   * The Runnable variant has no result, so its deferred's done type is fixed to Void.
   */
  public <F> RunnableCancelableJob<F> createJob(JobConfig config, Deferred<Void, F, Void> deferred,
      CancelableJob.Callback deletionCallback, Runnable runnable, JobDispatcher jobDispatcher) {
    return new RunnableCancelableJob<>(paramsOf(config), config, deferred, timeProvider,
        deletionCallback, systemStatisticsTracker, threadPolicyHelper, runnable, jobDispatcher,
        backgroundJobsMonitor);
  }

  public <D, F> CallableCancelableJob<D, F> createJob(JobConfig config, Deferred<D, F, Void> deferred,
      CancelableJob.Callback deletionCallback, Callable<D> callable, JobDispatcher jobDispatcher) {
    return new CallableCancelableJob<>(paramsOf(config), config, deferred, timeProvider,
        deletionCallback, systemStatisticsTracker, threadPolicyHelper, callable, jobDispatcher,
        backgroundJobsMonitor);
  }
}
