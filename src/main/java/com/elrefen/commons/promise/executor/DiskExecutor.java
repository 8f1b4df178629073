/*
 * Adapts the job dispatcher to the standard Executor interface, dispatching each runnable with the
 * DISK job config. The dispatcher is only obtained when the first command arrives.
 */
package com.elrefen.commons.promise.executor;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;

import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.inject.Inject;

public class DiskExecutor implements Executor {
  public final Lazy<JobDispatcher> dispatcher;

  @Inject public DiskExecutor(Lazy<JobDispatcher> dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override public void execute(Runnable command) {
    dispatcher.get().dispatch(command, JobConfig.DISK);
  }
}
