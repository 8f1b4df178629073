/*
 * A JobDispatcher for tests that hands back promises already settled when returned: dispatch wraps
 * the runnable as a callable for submit, which resolves with the job's result or rejects with what
 * it threw, while post and runOnUiThread run the action inline.
 */
package com.elrefen.testing;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.concurrent.JobTimer;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import java.util.concurrent.Callable;

/** Runs every job at once on the caller's thread. */
public class ImmediateJobDispatcher implements JobDispatcher {
  private final DeferredFactory deferredFactory = new DeferredFactory();

  @Override public Promise<Void, Throwable, Void> dispatch(Runnable job, JobConfig config) {
    return submit(() -> {
      job.run();
      return null;
    }, config);
  }

  @Override public <D> Promise<D, Throwable, Void> submit(Callable<D> job, JobConfig config) {
    try {
      // job.call() runs before any deferred is built; an Exception it throws lands in the catch
      // and becomes a rejection, while an Error propagates to the caller.
      return deferredFactory.<D, Throwable, Void>build().resolve(job.call());
    } catch (Exception e) {
      return deferredFactory.<D, Throwable, Void>build().reject(e);
    }
  }

  @Override public void post(Runnable action) {
    action.run();
  }

  @Override public void runOnUiThread(Runnable action) {
    action.run();
  }

  @Override public JobTimer createTimer(String name) {
    throw new UnsupportedOperationException();
  }

  @Override public void setName(String name) {
  }

  @Override public void start() {
  }

  @Override public boolean stop() {
    return true;
  }
}
