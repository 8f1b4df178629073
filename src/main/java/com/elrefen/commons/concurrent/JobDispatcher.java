package com.elrefen.commons.concurrent;

import com.elrefen.deferred.Promise;

import java.util.concurrent.Callable;

/**
 * The app's job runner. A job runs on a background worker chosen by its JobConfig; the returned
 * promise settles on that worker once the job has run: resolved with the job's result (null for a
 * Runnable), or rejected with what the job threw. Callers name the same two operations
 * differently (dispatch, submit, execute...): those names are defaults over dispatch and submit.
 */
public interface JobDispatcher {

  Promise<Void, Throwable, Void> dispatch(Runnable job, JobConfig config);

  <D> Promise<D, Throwable, Void> submit(Callable<D> job, JobConfig config);

  /** Runs the action on the main (UI) thread, after what is already queued there. */
  void post(Runnable action);

  /** Runs the action on the main (UI) thread: at once when called from it, else posted. */
  void runOnUiThread(Runnable action);

  /** A timer of its own (one thread) with the given name. */
  JobTimer createTimer(String name);

  /** Names the dispatcher's workers (shows in thread names and logs). */
  void setName(String name);

  /** Starts (again) the workers after stop(). */
  void start();

  /** Cancels the queued jobs and stops the workers; true when all of them stopped. */
  boolean stop();

  default Promise<Void, Throwable, Void> dispatch(Runnable job) {
    return dispatch(job, JobConfig.DEFAULT);
  }

  default Promise<Void, Throwable, Void> dispatch(JobConfig config, Runnable job) {
    return dispatch(job, config);
  }

  default Promise<Void, Throwable, Void> submit(Runnable job, JobConfig config) {
    return dispatch(job, config);
  }

  default <D> Promise<D, Throwable, Void> submit(JobConfig config, Callable<D> job) {
    return submit(job, config);
  }

  default Promise<Void, Throwable, Void> submit(JobConfig config, Runnable job) {
    return dispatch(job, config);
  }

  default <D> Promise<D, Throwable, Void> execute(JobConfig config, Callable<D> job) {
    return submit(job, config);
  }

  default Promise<Void, Throwable, Void> execute(JobConfig config, Runnable job) {
    return dispatch(job, config);
  }

  default Promise<Void, Throwable, Void> execute(Runnable job, JobConfig config) {
    return dispatch(job, config);
  }

  default Promise<Void, Throwable, Void> execute(Runnable job) {
    return dispatch(job, JobConfig.DEFAULT);
  }

  /** Runs the job on the main thread when onUiThread, else on the default pool. */
  default void execute(Runnable job, boolean onUiThread) {
    if (onUiThread) {
      runOnUiThread(job);
    } else {
      dispatch(job, JobConfig.DEFAULT);
    }
  }

  default Promise<Void, Throwable, Void> backgroundExecute(Runnable job, JobConfig config) {
    return dispatch(job, config);
  }

  default <D> Promise<D, Throwable, Void> submitToWorkerThread(Callable<D> job, JobConfig config) {
    return submit(job, config);
  }

  default Promise<Void, Throwable, Void> submitWithConfig(Runnable job, JobConfig config) {
    return dispatch(job, config);
  }
}
