/*
 * Adapts a JobDispatcher to java.util.concurrent.Executor. Each Runnable handed to execute is
 * passed to the dispatcher with the default job configuration, so the dispatcher decides where and
 * when the work runs.
 */
package com.elrefen.messenger.ioc.lib.xmpp;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;

import java.util.concurrent.Executor;

import javax.inject.Inject;

public class ExecutorForConnectionListenerBasedOnJobDispatcher implements Executor {
    public final JobDispatcher jobDispatcher;

    @Inject public ExecutorForConnectionListenerBasedOnJobDispatcher(JobDispatcher jobDispatcher) {
        this.jobDispatcher = jobDispatcher;
    }

    @Override
    public void execute(final Runnable runnable) {
        jobDispatcher.dispatch(runnable, JobConfig.DEFAULT);
    }
}
