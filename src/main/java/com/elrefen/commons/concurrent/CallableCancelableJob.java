/*
 * Adapts a Callable to CancelableJob. execute() calls it once, and the base class's onRun()
 * resolves the job's deferred with the returned value or rejects it with what call() threw. The
 * constructor only forwards the shared dependencies and keeps the callable.
 */
package com.elrefen.commons.concurrent;

import com.birbit.android.jobqueue.Params;
import com.elrefen.commons.statistics.SystemStatisticsTracker;
import com.elrefen.deferred.Deferred;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.system.ThreadPolicyHelper;

import java.util.concurrent.Callable;

/**
 * A cancelable job that runs a Callable and resolves with its result.
 */
public class CallableCancelableJob<D, F> extends CancelableJob<D, F> {

  public final Callable<D> callable;

  public CallableCancelableJob(Params params, JobConfig config, Deferred<D, F, Void> deferredObject,
      TimeProvider timeProvider, Callback deletionCallback,
      SystemStatisticsTracker systemStatisticsTracker, ThreadPolicyHelper threadPolicyHelper,
      Callable<D> callable, JobDispatcher jobDispatcher,
      BackgroundJobsMonitor backgroundJobsMonitor) {
    super(params, config, deferredObject, timeProvider, deletionCallback, systemStatisticsTracker,
        threadPolicyHelper, jobDispatcher, backgroundJobsMonitor);
    this.callable = callable;
  }

  @Override
  public D execute() throws Exception {
    // Any exception thrown here goes up to onRun(), which rejects the deferred with it.
    return callable.call();
  }
}
