package com.elrefen.commons.promise.executor;

import com.elrefen.commons.concurrent.JobDispatcher;

import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.inject.Inject;

/**
 * Runs commands on the main thread, through the dispatcher (resolved on the first execute()).
 */
public class UIExecutor implements Executor {
  public final Lazy<JobDispatcher> dispatcher;

  @Inject public UIExecutor(Lazy<JobDispatcher> dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override public void execute(Runnable command) {
    dispatcher.get().post(command);
  }
}
