/*
 * Adapts a plain Runnable into a CancelableJob whose result type is Void, passing every scheduling
 * and tracking dependency unchanged to the parent class.
 */
package com.elrefen.commons.concurrent;

import com.birbit.android.jobqueue.Params;
import com.elrefen.commons.statistics.SystemStatisticsTracker;
import com.elrefen.deferred.Deferred;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.system.ThreadPolicyHelper;

public class RunnableCancelableJob<F> extends CancelableJob<Void, F> {

    public final Runnable runnable;

    public RunnableCancelableJob(Params params,
            JobConfig config,
            Deferred<Void, F, Void> deferredObject,
            TimeProvider timeProvider,
            Callback deletionCallback,
            SystemStatisticsTracker systemStatisticsTracker,
            ThreadPolicyHelper threadPolicyHelper, Runnable runnable,
            JobDispatcher jobDispatcher,
            BackgroundJobsMonitor backgroundJobsMonitor) {
        super(params, config, deferredObject, timeProvider, deletionCallback,
                systemStatisticsTracker, threadPolicyHelper, jobDispatcher, backgroundJobsMonitor);

        this.runnable = runnable;
    }

    /**
     * Runs the runnable on whatever thread calls execute and returns null as the Void result; any
     * exception the runnable throws propagates out of execute.
     */
    @Override
    public Void execute() {
        runnable.run();
        return null;
    }
}
