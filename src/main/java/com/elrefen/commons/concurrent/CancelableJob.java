package com.elrefen.commons.concurrent;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.elrefen.commons.statistics.SystemStatisticsTracker;
import com.elrefen.deferred.Deferred;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.system.ThreadPolicyHelper;

/**
 * A job of the JobDispatcher: runs execute() once on a worker of the job queue and settles its
 * deferred with the result, or rejects it with what execute() threw (F is that failure type). A
 * job cancelled before it runs never runs and its deferred stays pending. It is never retried.
 */
public abstract class CancelableJob<D, F> extends Job {

  /** Told when the job leaves the queue: it ran, failed or was cancelled. */
  public interface Callback {
    void onJobDeleted(CancelableJob<?, ?> job);
  }

  public final JobConfig config;
  public final Deferred<D, F, Void> deferredObject;
  public final TimeProvider timeProvider;
  public final Callback deletionCallback;
  public final SystemStatisticsTracker systemStatisticsTracker;
  public final ThreadPolicyHelper threadPolicyHelper;
  public final JobDispatcher jobDispatcher;
  public final BackgroundJobsMonitor backgroundJobsMonitor;
  public volatile boolean canceled;

  public CancelableJob(Params params,
      JobConfig config,
      Deferred<D, F, Void> deferredObject,
      TimeProvider timeProvider,
      Callback deletionCallback,
      SystemStatisticsTracker systemStatisticsTracker,
      ThreadPolicyHelper threadPolicyHelper,
      JobDispatcher jobDispatcher,
      BackgroundJobsMonitor backgroundJobsMonitor) {
    super(params);
    this.config = config;
    this.deferredObject = deferredObject;
    this.timeProvider = timeProvider;
    this.deletionCallback = deletionCallback;
    this.systemStatisticsTracker = systemStatisticsTracker;
    this.threadPolicyHelper = threadPolicyHelper;
    this.jobDispatcher = jobDispatcher;
    this.backgroundJobsMonitor = backgroundJobsMonitor;
  }

  /** The job's work; its result resolves the deferred. */
  public abstract D execute() throws Exception;

  /** The job will not run if it has not started yet. */
  public void cancel() {
    canceled = true;
  }

  @Override
  public void onAdded() {
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onRun() {
    if (canceled) {
      deletionCallback.onJobDeleted(this);
      return;
    }
    backgroundJobsMonitor.onJobStarted();
    long start = timeProvider.getMonotonicMillis();
    try {
      D result = execute();
      deferredObject.resolve(result);
    } catch (Throwable error) {
      deferredObject.reject((F) error);
    } finally {
      systemStatisticsTracker.trackJobExecution(timeProvider.getMonotonicMillis() - start);
      backgroundJobsMonitor.onJobFinished();
      deletionCallback.onJobDeleted(this);
    }
  }

  @Override
  protected void onCancel(int cancelReason, Throwable throwable) {
    deletionCallback.onJobDeleted(this);
  }

  @Override
  protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount,
      int maxRunCount) {
    return RetryConstraint.CANCEL;
  }
}
