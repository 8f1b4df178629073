/*
 * Wraps each Runnable or Callable in a CancelableJob, records it in queuedJobs and hands it to one
 * of three job managers, chosen by the config's pool. The job removes itself from queuedJobs
 * through onJobDeleted when it runs, fails or is cancelled. Its promise is returned at once and
 * settles on the worker. stop() cancels every job still recorded and interrupts the managers;
 * start() starts them again.
 */
package com.elrefen.commons.concurrent;

import android.os.Looper;

import com.birbit.android.jobqueue.InterrumpibleJobManager;
import com.elrefen.commons.log.Logger;
import com.elrefen.commons.promise.PromiseHelper;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.util.TimeProvider;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Runs jobs on three job queues (base, double and sixfold thread count), picked by the job's
 * config. Each job's promise can be cancelled with PromiseHelper.cancel while the job waits.
 */
public class JobDispatcherImpl implements JobDispatcher, CancelableJob.Callback {

  private static final String TAG = "JobDispatcher";

  public final InterrumpibleJobManager defaultJobManager;
  public final InterrumpibleJobManager doubleThreadJobManager;
  public final InterrumpibleJobManager sixfoldThreadJobManager;
  public final DeferredFactory deferredFactory;
  public final CancelableJobProvider cancelableJobProvider;
  public final MainThread mainThread;
  public final TimeProvider timeProvider;
  public final BackgroundJobsMonitor backgroundJobsMonitor;
  public final boolean shouldCrashOnExceptionNotChecked;
  /**
   * A concurrent set, because enqueue adds from callers' threads, onJobDeleted removes from
   * workers, and stop() iterates over it.
   */
  public final Set<CancelableJob<?, ?>> queuedJobs =
      java.util.Collections.newSetFromMap(new ConcurrentHashMap<CancelableJob<?, ?>, Boolean>());
  public volatile String name = TAG;

  public JobDispatcherImpl(InterrumpibleJobManager defaultJobManager,
      InterrumpibleJobManager doubleThreadJobManager,
      InterrumpibleJobManager sixfoldThreadJobManager,
      DeferredFactory deferredFactory,
      CancelableJobProvider cancelableJobProvider,
      MainThread mainThread,
      TimeProvider timeProvider,
      BackgroundJobsMonitor backgroundJobsMonitor,
      boolean shouldCrashOnExceptionNotChecked) {
    this.defaultJobManager = defaultJobManager;
    this.doubleThreadJobManager = doubleThreadJobManager;
    this.sixfoldThreadJobManager = sixfoldThreadJobManager;
    this.deferredFactory = deferredFactory;
    this.cancelableJobProvider = cancelableJobProvider;
    this.mainThread = mainThread;
    this.timeProvider = timeProvider;
    this.backgroundJobsMonitor = backgroundJobsMonitor;
    this.shouldCrashOnExceptionNotChecked = shouldCrashOnExceptionNotChecked;
  }

  @Override
  public Promise<Void, Throwable, Void> dispatch(Runnable job, JobConfig config) {
    Deferred<Void, Throwable, Void> deferred = deferredFactory.create();
    return enqueue(cancelableJobProvider.createJob(config, deferred, this, job, this), config);
  }

  @Override
  public <D> Promise<D, Throwable, Void> submit(Callable<D> job, JobConfig config) {
    Deferred<D, Throwable, Void> deferred = deferredFactory.create();
    return enqueue(cancelableJobProvider.createJob(config, deferred, this, job, this), config);
  }

  public final <D> Promise<D, Throwable, Void> enqueue(final CancelableJob<D, Throwable> job,
      JobConfig config) {
    Promise<D, Throwable, Void> promise = job.deferredObject.promise();
    // Added before the manager gets the job, so a job that runs and deletes itself at once can
    // never be added back after its removal.
    queuedJobs.add(job);
    // Cancelling the promise only sets the job's flag. A job already running finishes; one not yet
    // started is skipped, and its deferred stays pending.
    PromiseHelper.onCancel(promise, job::cancel);
    if (shouldCrashOnExceptionNotChecked) {
      // Only a RuntimeException or an Error is rethrown; a checked exception only rejects the
      // promise.
      promise.fail((Fail.Immediately<Throwable>) this::crashIfNotChecked);
    }
    jobManagerFor(config).addJobInBackground(job);
    return promise;
  }

  public final InterrumpibleJobManager jobManagerFor(JobConfig config) {
    // Example: DISK goes to doubleThreadJobManager and NETWORK to sixfoldThreadJobManager; DEFAULT
    // and VALIDATION go to defaultJobManager.
    switch (config.getPool()) {
      case DOUBLE_THREAD:
        return doubleThreadJobManager;
      case SIXFOLD_THREAD:
        return sixfoldThreadJobManager;
      default:
        return defaultJobManager;
    }
  }

  /** An unchecked exception or an error of a job is thrown again on the main thread. */
  public final void crashIfNotChecked(final Throwable error) {
    if (error instanceof RuntimeException || error instanceof Error) {
      Logger.e(name, "Job failed with an unchecked exception", error);
      // Thrown on the main looper rather than here, since this runs on the worker through the fail
      // callback.
      mainThread.post(() -> {
        if (error instanceof Error) {
          throw (Error) error;
        }
        throw (RuntimeException) error;
      });
    }
  }

  @Override
  public void onJobDeleted(CancelableJob<?, ?> job) {
    queuedJobs.remove(job);
  }

  @Override
  public void post(Runnable action) {
    mainThread.post(action);
  }

  @Override
  public void runOnUiThread(Runnable action) {
    // Compares loopers to tell whether the caller is already on the main thread; if so, the action
    // runs at once, synchronously.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      action.run();
    } else {
      mainThread.post(action);
    }
  }

  @Override
  public JobTimer createTimer(String name) {
    return new DefaultJobTimer(name);
  }

  @Override
  public void setName(String name) {
    this.name = name;
  }

  @Override
  public void start() {
    defaultJobManager.start();
    doubleThreadJobManager.start();
    sixfoldThreadJobManager.start();
  }

  /** Cancels the jobs that have not run yet, then stops the three queues. */
  @Override
  public boolean stop() {
    // A flagged job is skipped by onRun if a manager later runs it, and its promise never settles.
    for (CancelableJob<?, ?> job : queuedJobs) {
      job.cancel();
    }
    queuedJobs.clear();
    // Uses &= rather than &&, so every manager is interrupted even after one reports failure.
    boolean stopped = defaultJobManager.interrupt();
    stopped &= doubleThreadJobManager.interrupt();
    stopped &= sixfoldThreadJobManager.interrupt();
    return stopped;
  }
}
