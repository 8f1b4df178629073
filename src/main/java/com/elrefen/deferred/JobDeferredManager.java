/*
 * Combines promises, each result going into a fresh Deferred from the injected DeferredFactory
 * whose promise is returned. when waits for a whole list and reports progress, getVoidPromise
 * drops values and rejections, and two recursive helpers run tasks one after another, stopping at
 * the first success or the first false. Every callback is an Immediately variant, so it runs on
 * the thread that settles the source promise.
 */
package com.elrefen.deferred;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/** The app's DeferredManager. */
public class JobDeferredManager implements DeferredManager {

  private final DeferredFactory deferredFactory;

  @Inject public JobDeferredManager(DeferredFactory deferredFactory) {
    this.deferredFactory = deferredFactory;
  }

  @Override public Promise<MultipleResults, OneReject, MasterProgress> when(Promise<?, ?, ?>... promises) {
    return when(Arrays.asList(promises));
  }

  @Override public Promise<MultipleResults, OneReject, MasterProgress> when(
      List<? extends Promise<?, ?, ?>> promises) {
    Deferred<MultipleResults, OneReject, MasterProgress> deferred = deferredFactory.build();
    int total = promises.size();
    OneResult[] results = new OneResult[total];
    // counts[0] holds the resolved count and counts[1] the rejected count; an array lets the
    // lambdas update them.
    int[] counts = new int[2];
    // With no promises the deferred resolves at once with an empty MultipleResults, since no
    // callback would ever settle it.
    if (total == 0) {
      return deferred.resolve(new MultipleResults(results));
    }
    for (int i = 0; i < total; i++) {
      // A copy of i, since a lambda can capture only effectively final locals.
      int index = i;
      Promise<?, ?, ?> promise = promises.get(i);
      promise.done((Done.Immediately<Object>) result -> {
        MasterProgress progress;
        boolean all;
        // Results and counts change under the results lock, and the deferred under its own lock
        // afterwards. Example with three promises: when the second resolves, progress is 2 done, 0
        // failed, 3 total, and all stays false.
        synchronized (results) {
          results[index] = new OneResult(index, promise, result);
          counts[0]++;
          progress = new MasterProgress(counts[0], counts[1], total);
          all = counts[0] == total;
        }
        synchronized (deferred) {
          // The isPending check turns later callbacks into no-ops once a rejection or the final
          // result has settled the deferred.
          if (deferred.isPending()) {
            deferred.notify(progress);
            if (all) {
              deferred.resolve(new MultipleResults(results));
            }
          }
        }
      }).fail((Fail.Immediately<Object>) reject -> {
        MasterProgress progress;
        synchronized (results) {
          counts[1]++;
          progress = new MasterProgress(counts[0], counts[1], total);
        }
        synchronized (deferred) {
          if (deferred.isPending()) {
            deferred.notify(progress);
            // The first rejection while pending settles the whole result; results of promises
            // still running are then dropped.
            deferred.reject(new OneReject(index, promise, reject));
          }
        }
      });
    }
    return deferred.promise();
  }

  /**
   * Resolves or rejects with null when the given promise does.
   */
  @Override public Promise<Void, Void, Void> getVoidPromise(Promise<?, ?, ?> promise) {
    Deferred<Void, Void, Void> deferred = deferredFactory.build();
    promise.done((Done.Immediately<Object>) result -> deferred.resolve(null))
        .fail((Fail.Immediately<Object>) reject -> deferred.reject(null));
    return deferred.promise();
  }

  @SafeVarargs
  @Override public final <D, F, P> Promise<D, F, P> sequentiallyRunUntilFirstDone(PromiseObjectTask<D, F, P>... tasks) {
    return sequentiallyRunListUntilFirstDone(null, Arrays.asList(tasks));
  }

  @Override public <D, F, P> Promise<D, F, P> sequentiallyRunListUntilFirstDone(F noTasksRejection,
      List<? extends PromiseObjectTask<D, F, P>> tasks) {
    Deferred<D, F, P> deferred = deferredFactory.build();
    runFrom(tasks.iterator(), noTasksRejection, deferred);
    return deferred.promise();
  }

  private <D, F, P> void runFrom(Iterator<? extends PromiseObjectTask<D, F, P>> tasks, F lastRejection,
      Deferred<D, F, P> deferred) {
    // When the tasks run out, the deferred rejects with the last task's rejection, or with
    // noTasksRejection (null from the varargs form) if there were no tasks.
    if (!tasks.hasNext()) {
      deferred.reject(lastRejection);
      return;
    }
    // A task starts only after the previous one rejected; the first to resolve settles the
    // deferred, and progress is forwarded meanwhile.
    tasks.next().execute()
        .progress((Progress.Immediately<P>) deferred::notify)
        .done((Done.Immediately<D>) deferred::resolve)
        .fail((Fail.Immediately<F>) rejection -> runFrom(tasks, rejection, deferred));
  }

  @SafeVarargs
  @Override public final <F, P> Promise<Boolean, F, P> lazyAnd(PromiseObjectTask<Boolean, F, P>... tasks) {
    Deferred<Boolean, F, P> deferred = deferredFactory.build();
    andFrom(Arrays.asList(tasks).iterator(), deferred);
    return deferred.promise();
  }

  private <F, P> void andFrom(Iterator<PromiseObjectTask<Boolean, F, P>> tasks, Deferred<Boolean, F, P> deferred) {
    // Resolves true once every task resolved true, including when there are no tasks.
    if (!tasks.hasNext()) {
      deferred.resolve(true);
      return;
    }
    tasks.next().execute()
        .done((Done.Immediately<Boolean>) result -> {
          // Any value other than TRUE, null included, stops with false; a rejection rejects the
          // whole result and later tasks never run.
          if (Boolean.TRUE.equals(result)) {
            andFrom(tasks, deferred);
          } else {
            deferred.resolve(false);
          }
        })
        .fail((Fail.Immediately<F>) deferred::reject);
  }
}
