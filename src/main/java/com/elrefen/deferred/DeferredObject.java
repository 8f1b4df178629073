/*
 * Implements a promise that settles once: resolve or reject records the outcome under the object's
 * monitor, then runs the queued done or fail listeners in insertion order on the settling thread
 * and clears every listener list. Callbacks attached later go through whenSettled, which either
 * queues them or, once settled and dispatch is over, runs them at once; each callback's own work
 * is handed to a PromiseScheduler through run. Filters and pipes create a new DeferredObject and
 * settle it from this one's outcome, and progress is forwarded only while pending. waitSafely
 * blocks on the same monitor that runInOrder notifies.
 */
package com.elrefen.deferred;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The library's Deferred. Callbacks are kept in the order they were added and each runs on the
 * scheduler its variant names; the state is settled once under the object's lock. An exception
 * thrown by a callback is logged and reaches neither the other callbacks nor the one settling the
 * deferred; in a filter or a pipe it rejects the derived promise.
 */
public class DeferredObject<D, F, P> implements Deferred<D, F, P> {

  /**
   * Used by run to log exceptions thrown by callbacks.
   */
  private static final Logger LOG = Logger.getLogger("Promise");

  /**
   * Each entry wraps a callback in a Runnable that schedules it; entries are removed from the
   * front as they run, and all three lists are emptied once dispatch ends.
   */
  private final List<Runnable> doneListeners = new ArrayList<>();
  private final List<Runnable> failListeners = new ArrayList<>();
  private final List<Progress<? super P>> progressListeners = new ArrayList<>();
  /**
   * Changes once, from PENDING to RESOLVED or REJECTED; checkPending blocks a second change.
   */
  private State state = State.PENDING;
  /**
   * True from settling until runInOrder drains its list; together with dispatcher it lets the
   * settling thread keep adding listeners while other threads wait.
   */
  private boolean dispatching;
  private Thread dispatcher;
  /**
   * Only the field for the outcome that happened is assigned; the other stays null.
   */
  private D resolveResult;
  private F rejectResult;

  @Override public synchronized State state() {
    return state;
  }

  @Override public synchronized boolean isPending() {
    return state == State.PENDING;
  }

  @Override public synchronized boolean isResolved() {
    return state == State.RESOLVED;
  }

  @Override public synchronized boolean isRejected() {
    return state == State.REJECTED;
  }

  /**
   * State and flags change inside the lock, but listeners run outside it, so other threads can
   * read the state meanwhile; a second resolve or reject throws before anything changes.
   */
  @Override public Deferred<D, F, P> resolve(D resolve) {
    synchronized (this) {
      checkPending();
      state = State.RESOLVED;
      resolveResult = resolve;
      dispatching = true;
      dispatcher = Thread.currentThread();
    }
    runInOrder(doneListeners);
    return this;
  }

  @Override public Deferred<D, F, P> reject(F reject) {
    synchronized (this) {
      checkPending();
      state = State.REJECTED;
      rejectResult = reject;
      dispatching = true;
      dispatcher = Thread.currentThread();
    }
    runInOrder(failListeners);
    return this;
  }

  /**
   * Copies the listeners under the lock and calls them outside it; progress sent after settling is
   * dropped without error.
   */
  @Override public Deferred<D, F, P> notify(P progress) {
    List<Progress<? super P>> listeners;
    synchronized (this) {
      if (state != State.PENDING) {
        return this;
      }
      listeners = new ArrayList<>(progressListeners);
    }
    for (Progress<? super P> listener : listeners) {
      run(PromiseScheduler.of(listener), () -> listener.onProgress(progress));
    }
    return this;
  }

  /**
   * The same object is returned, not a read-only view; DeferredFactory.wrap builds a separate
   * promise that follows this one.
   */
  @Override public Promise<D, F, P> promise() {
    return this;
  }

  /**
   * Example: resolveOrReject(false, a, b) rejects with b and ignores a.
   */
  @Override public Deferred<D, F, P> resolveOrReject(boolean condition, D resolve, F reject) {
    return condition ? resolve(resolve) : reject(reject);
  }

  private void checkPending() {
    if (state != State.PENDING) {
      throw new IllegalStateException("Deferred object already finished, cannot resolve or reject again");
    }
  }

  /**
   * Runs only after dispatch has drained its list, so it drops the other outcome's listeners,
   * which can no longer run, and the progress listeners.
   */
  private void clearListeners() {
    doneListeners.clear();
    failListeners.clear();
    progressListeners.clear();
  }

  /**
   * Runs the listeners one by one, taking those that the settling thread adds meanwhile too; other
   * threads wait until they have run (and waitSafely returns then), so that a listener added later
   * never runs before one added earlier.
   */
  private void runInOrder(List<Runnable> listeners) {
    // Removing one entry at a time under the lock, rather than walking a snapshot, means a
    // listener that the settling thread adds during dispatch is appended and still runs in this
    // loop, after the earlier ones.
    while (true) {
      Runnable next;
      synchronized (this) {
        if (listeners.isEmpty()) {
          dispatching = false;
          dispatcher = null;
          clearListeners();
          // Wakes threads parked in awaitDispatch or waitSafely now that dispatching is false.
          notifyAll();
          return;
        }
        next = listeners.remove(0);
      }
      // Runs outside the lock; listeners added by this class pass callback code through run, which
      // logs a RuntimeException instead of letting it reach this loop.
      next.run();
    }
  }

  /** Adds the listener for the outcome, or runs it now if the promise already has that outcome. */
  private void whenSettled(Runnable onDone, Runnable onFail) {
    State current;
    synchronized (this) {
      // Another thread blocks here until dispatch is over, so it sees the final state and runs its
      // listener directly; the settling thread skips the wait and appends to the list being
      // drained, keeping insertion order.
      awaitDispatch();
      current = state;
      // When the listener is queued, the list for the other outcome also gets its entry, which
      // clearListeners later discards.
      if (current == State.PENDING || dispatching) {
        if (onDone != null) {
          doneListeners.add(onDone);
        }
        if (onFail != null) {
          failListeners.add(onFail);
        }
        return;
      }
    }
    // Settled and not dispatching: the matching listener runs now. Example: fail(cb) on an already
    // resolved promise picks onDone, which is null, so nothing runs.
    Runnable listener = current == State.RESOLVED ? onDone : onFail;
    if (listener != null) {
      listener.run();
    }
  }

  /** Waits while another thread runs the listeners of the settling. */
  private void awaitDispatch() {
    // Comparing against the current thread lets a listener on the settling thread add callbacks
    // without waiting on itself; on interrupt the flag is restored and whenSettled queues onto the
    // list still being drained.
    while (dispatching && dispatcher != Thread.currentThread()) {
      try {
        wait();
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        return;
      }
    }
  }

  /**
   * Synchronized so a callback on another scheduler thread sees the value written under the lock
   * in resolve or reject.
   */
  private synchronized D resolved() {
    return resolveResult;
  }

  private synchronized F rejected() {
    return rejectResult;
  }

  /** Runs the task on the scheduler; what it throws is logged and goes no further. */
  static void run(PromiseScheduler scheduler, Runnable task) {
    scheduler.schedule(() -> {
      try {
        task.run();
      } catch (RuntimeException e) {
        LOG.log(Level.SEVERE, "A promise callback threw", e);
      }
    });
  }

  // ----- callbacks

  @Override public Promise<D, F, P> done(Done<? super D> callback) {
    // The scheduler comes from the callback's type through PromiseScheduler.of, as the OnUI,
    // OnComputation and OnDisk markers in Always show.
    return done(PromiseScheduler.of(callback), callback);
  }

  @Override public Promise<D, F, P> done(PromiseScheduler scheduler, Done<? super D> callback) {
    // resolved() is read when the scheduled task runs; the value is fixed by then because the
    // state changes only once.
    whenSettled(() -> run(scheduler, () -> callback.onDone(resolved())), null);
    return this;
  }

  /**
   * Kotlin lambdas use the Immediate executor instead of a scheduler chosen from the callback's
   * type.
   */
  @Override public Promise<D, F, P> done(Function1<? super D, Unit> callback) {
    return done(PromiseScheduler.Executor.Immediate, callback);
  }

  @Override public Promise<D, F, P> done(PromiseScheduler scheduler, Function1<? super D, Unit> callback) {
    whenSettled(() -> run(scheduler, () -> callback.invoke(resolved())), null);
    return this;
  }

  @Override public Promise<D, F, P> fail(FailCallback<? super F> callback) {
    return fail(PromiseScheduler.of(callback), callback);
  }

  @Override public Promise<D, F, P> fail(PromiseScheduler scheduler, FailCallback<? super F> callback) {
    whenSettled(null, () -> run(scheduler, () -> callback.onFail(rejected())));
    return this;
  }

  @Override public Promise<D, F, P> onDone(Done<? super D> callback) {
    return done(callback);
  }

  @Override public Promise<D, F, P> onFail(FailCallback<? super F> callback) {
    return fail(callback);
  }

  @Override public Promise<D, F, P> error(PromiseScheduler scheduler, FailCallback<? super F> callback) {
    return fail(scheduler, callback);
  }

  @Override public Promise<D, F, P> always(Always<? super D, ? super F> callback) {
    PromiseScheduler scheduler = PromiseScheduler.of(callback);
    // One Runnable serves both outcomes; onAlways reads state and both results when it runs, so
    // the result of the outcome that did not happen is null.
    Runnable listener = () -> run(scheduler, () -> callback.onAlways(state(), resolved(), rejected()));
    whenSettled(listener, listener);
    return this;
  }

  /**
   * A progress callback attached after settling is dropped, and earlier progress values are not
   * replayed.
   */
  @Override public Promise<D, F, P> progress(Progress<? super P> callback) {
    synchronized (this) {
      if (state == State.PENDING) {
        progressListeners.add(callback);
      }
    }
    return this;
  }

  @Override public Promise<D, F, P> then(Done<? super D> doneCallback) {
    return done(doneCallback);
  }

  @Override public Promise<D, F, P> then(Done<? super D> doneCallback, FailCallback<? super F> failCallback) {
    // Both callbacks attach to this promise, not to a derived one, so failCallback does not see
    // what doneCallback throws.
    return done(doneCallback).fail(failCallback);
  }

  @Override public Promise<D, F, P> then(Done<? super D> doneCallback, FailCallback<? super F> failCallback,
      Progress<? super P> progressCallback) {
    return done(doneCallback).fail(failCallback).progress(progressCallback);
  }

  @Override public Promise<D, F, P> then(Always<? super D, ? super F> callback) {
    return always(callback);
  }

  // ----- filters: the derived promise gets the mapped value

  @Override public <D_OUT> Promise<D_OUT, F, P> then(DoneFilter<? super D, ? extends D_OUT> doneFilter) {
    return then(PromiseScheduler.of(doneFilter), doneFilter);
  }

  @Override public <F_OUT> Promise<D, F_OUT, P> then(FailFilter<? super F, ? extends F_OUT> failFilter) {
    // Only the rejection is mapped; a resolution passes to the derived promise unchanged.
    return filter(null, null, failFilter, PromiseScheduler.of(failFilter), null);
  }

  @Override public <D_OUT, F_OUT> Promise<D_OUT, F_OUT, P> then(DoneFilter<? super D, ? extends D_OUT> doneFilter,
      FailFilter<? super F, ? extends F_OUT> failFilter) {
    return filter(doneFilter, PromiseScheduler.of(doneFilter), failFilter, PromiseScheduler.of(failFilter), null);
  }

  @Override public <D_OUT, F_OUT, P_OUT> Promise<D_OUT, F_OUT, P_OUT> then(
      DoneFilter<? super D, ? extends D_OUT> doneFilter, FailFilter<? super F, ? extends F_OUT> failFilter,
      Progress.Filter<? super P, ? extends P_OUT> progressFilter) {
    return filter(doneFilter, PromiseScheduler.of(doneFilter), failFilter, PromiseScheduler.of(failFilter),
        progressFilter);
  }

  @Override public <D_OUT> Promise<D_OUT, F, P> then(Function1<? super D, ? extends D_OUT> doneFilter) {
    return then(PromiseScheduler.Executor.Immediate, doneFilter);
  }

  @Override public <D_OUT, F_OUT> Promise<D_OUT, F_OUT, P> then(Function1<? super D, ? extends D_OUT> doneFilter,
      Function1<? super F, ? extends F_OUT> failFilter) {
    PromiseScheduler immediate = PromiseScheduler.Executor.Immediate;
    // Both mapping functions use the Immediate executor rather than a scheduler chosen from their
    // type.
    return filter(doneFilter::invoke, immediate, failFilter::invoke, immediate, null);
  }

  @Override public <D_OUT, F_OUT> Promise<D_OUT, F_OUT, P> then(PromiseScheduler scheduler,
      Function1<? super D, ? extends D_OUT> doneFilter, Function1<? super F, ? extends F_OUT> failFilter) {
    return filter(doneFilter::invoke, scheduler, failFilter::invoke, scheduler, null);
  }

  @Override public <D_OUT, F_OUT, P_OUT> Promise<D_OUT, F_OUT, P_OUT> then(PromiseScheduler scheduler,
      Function1<? super D, ? extends D_OUT> doneFilter, Function1<? super F, ? extends F_OUT> failFilter,
      Function1<? super P, ? extends P_OUT> progressFilter) {
    return filter(doneFilter::invoke, scheduler, failFilter::invoke, scheduler, progressFilter::invoke);
  }

  @Override public <D_OUT> Promise<D_OUT, F, P> then(PromiseScheduler scheduler,
      DoneFilter<? super D, ? extends D_OUT> doneFilter) {
    return filter(doneFilter, scheduler, null, null, null);
  }

  @Override public <D_OUT> Promise<D_OUT, F, P> then(PromiseScheduler scheduler,
      Function1<? super D, ? extends D_OUT> doneFilter) {
    return filter(doneFilter::invoke, scheduler, null, null, null);
  }

  @Override public <D_OUT> Promise<D_OUT, F, P> pipeDone(DoneFilter<? super D, ? extends D_OUT> doneFilter) {
    // pipeDone, mapDone and filterDone with a DoneFilter are all then(DoneFilter): the value is
    // mapped, not followed as a promise.
    return then(doneFilter);
  }

  @Override public <F_OUT> Promise<D, F_OUT, P> pipeFail(FailFilter<? super F, ? extends F_OUT> failFilter) {
    return then(failFilter);
  }

  @Override public <D_OUT> Promise<D_OUT, F, P> mapDone(DoneFilter<? super D, ? extends D_OUT> doneFilter) {
    return then(doneFilter);
  }

  @Override public <F_OUT> Promise<D, F_OUT, P> mapFail(FailFilter<? super F, ? extends F_OUT> failFilter) {
    return then(failFilter);
  }

  @Override public <D_OUT> Promise<D_OUT, F, P> filterDone(DoneFilter<? super D, ? extends D_OUT> doneFilter) {
    return then(doneFilter);
  }

  @Override public <F_OUT> Promise<D, F_OUT, P> filterFail(FailFilter<? super F, ? extends F_OUT> failFilter) {
    return then(failFilter);
  }

  @Override public <P_OUT> Promise<D, F, P_OUT> filterProgress(Progress.Filter<? super P, ? extends P_OUT> progressFilter) {
    return filter(null, null, null, null, progressFilter);
  }

  /**
   * A missing filter passes the value through unchanged. A filter that throws rejects the derived
   * promise with what it threw.
   */
  @SuppressWarnings("unchecked")
  private <D_OUT, F_OUT, P_OUT> Promise<D_OUT, F_OUT, P_OUT> filter(DoneFilter<? super D, ? extends D_OUT> doneFilter,
      PromiseScheduler doneScheduler, FailFilter<? super F, ? extends F_OUT> failFilter,
      PromiseScheduler failScheduler, Progress.Filter<? super P, ? extends P_OUT> progressFilter) {
    // next is settled from this promise's outcome: with a filter the mapping runs on that filter's
    // scheduler, without one the value is cast and passed on. Example: a done filter x -> x * 2 on
    // a promise resolved with 3 resolves next with 6; if the filter throws, next is rejected with
    // the exception.
    DeferredObject<D_OUT, F_OUT, P_OUT> next = new DeferredObject<>();
    whenSettled(
        () -> {
          if (doneFilter == null) {
            next.resolve((D_OUT) resolved());
          } else {
            settle(doneScheduler, next, () -> next.resolve(doneFilter.filter(resolved())));
          }
        },
        () -> {
          if (failFilter == null) {
            next.reject((F_OUT) rejected());
          } else {
            // The filter's result rejects next too; mapping a failure never turns it into a
            // resolution.
            settle(failScheduler, next, () -> next.reject(failFilter.filter(rejected())));
          }
        });
    // Registered after the outcome listeners; because progress() ignores callbacks once settled, a
    // promise that is already settled forwards no progress.
    progress(progress -> {
      P_OUT value = progressFilter == null ? (P_OUT) progress : progressFilter.filter(progress);
      next.notify(value);
    });
    return next;
  }

  /** Runs the step on the scheduler; if it throws, the derived deferred is rejected with the exception. */
  @SuppressWarnings("unchecked")
  private static void settle(PromiseScheduler scheduler, DeferredObject<?, ?, ?> next, Runnable step) {
    // If the step throws while next is still pending, next is rejected with the RuntimeException
    // itself, whatever its declared rejection type; if next already settled, the exception is
    // rethrown for run to log.
    run(scheduler, () -> {
      try {
        step.run();
      } catch (RuntimeException e) {
        if (next.isPending()) {
          ((DeferredObject<?, Object, ?>) next).reject(e);
        } else {
          throw e;
        }
      }
    });
  }

  // ----- pipes: the derived promise follows the promise the pipe returns

  @Override public <D_OUT, F_OUT, P_OUT> Promise<D_OUT, F_OUT, P_OUT> then(
      DonePipe<? super D, D_OUT, F_OUT, P_OUT> donePipe) {
    return pipe(donePipe, null);
  }

  @Override public <D_OUT, F_OUT, P_OUT> Promise<D_OUT, F_OUT, P_OUT> then(
      DonePipe<? super D, D_OUT, F_OUT, P_OUT> donePipe, FailPipe<? super F, D_OUT, F_OUT, P_OUT> failPipe) {
    return pipe(donePipe, failPipe);
  }

  @Override public <D_OUT, F_OUT, P_OUT> Promise<D_OUT, F_OUT, P_OUT> pipe(
      DonePipe<? super D, D_OUT, F_OUT, P_OUT> donePipe) {
    return pipe(donePipe, null);
  }

  @Override public <D_OUT, F_OUT, P_OUT> Promise<D_OUT, F_OUT, P_OUT> pipeDone(
      DonePipe<? super D, D_OUT, F_OUT, P_OUT> donePipe) {
    return pipe(donePipe, null);
  }

  @Override public <D_OUT, F_OUT, P_OUT> Promise<D_OUT, F_OUT, P_OUT> pipeFail(
      FailPipe<? super F, D_OUT, F_OUT, P_OUT> failPipe) {
    return pipe(null, failPipe);
  }

  @SuppressWarnings("unchecked")
  @Override public <D_OUT, F_OUT, P_OUT> Promise<D_OUT, F_OUT, P_OUT> pipeAlways(
      Always.Disk<? super D, ? super F> alwaysPipe) {
    // The Disk callback runs for either outcome and returns a promise that next then follows. A
    // null return makes follow throw NullPointerException, which settle turns into next's
    // rejection.
    DeferredObject<D_OUT, F_OUT, P_OUT> next = new DeferredObject<>();
    PromiseScheduler scheduler = PromiseScheduler.of(alwaysPipe);
    Runnable listener = () -> settle(scheduler, next,
        () -> follow((Promise<D_OUT, F_OUT, P_OUT>) alwaysPipe.onAlways(state(), resolved(), rejected()), next));
    whenSettled(listener, listener);
    return next;
  }

  /**
   * A missing pipe passes the outcome through unchanged. A pipe that throws rejects the derived
   * promise with what it threw.
   */
  @SuppressWarnings("unchecked")
  @Override public <D_OUT, F_OUT, P_OUT> Promise<D_OUT, F_OUT, P_OUT> pipe(
      DonePipe<? super D, D_OUT, F_OUT, P_OUT> donePipe, FailPipe<? super F, D_OUT, F_OUT, P_OUT> failPipe) {
    return pipe(donePipe, PromiseScheduler.of(donePipe), failPipe, PromiseScheduler.of(failPipe));
  }

  @Override public <D_OUT, F_OUT, P_OUT> Promise<D_OUT, F_OUT, P_OUT> then(PromiseScheduler.Executor executor,
      Function1<? super D, ? extends Promise<D_OUT, F_OUT, P_OUT>> donePipe,
      Function1<? super F, ? extends Promise<D_OUT, F_OUT, P_OUT>> failPipe) {
    return pipe(donePipe::invoke, executor, failPipe::invoke, executor);
  }

  @SuppressWarnings("unchecked")
  private <D_OUT, F_OUT, P_OUT> Promise<D_OUT, F_OUT, P_OUT> pipe(DonePipe<? super D, D_OUT, F_OUT, P_OUT> donePipe,
      PromiseScheduler doneScheduler, FailPipe<? super F, D_OUT, F_OUT, P_OUT> failPipe,
      PromiseScheduler failScheduler) {
    // Unlike filter, next stays pending until the promise returned by the pipe settles. Example: a
    // DonePipe that returns a rejected promise turns this resolution into next's rejection.
    DeferredObject<D_OUT, F_OUT, P_OUT> next = new DeferredObject<>();
    whenSettled(
        () -> {
          if (donePipe == null) {
            next.resolve((D_OUT) resolved());
          } else {
            settle(doneScheduler, next, () -> follow(donePipe.pipe(resolved()), next));
          }
        },
        () -> {
          if (failPipe == null) {
            next.reject((F_OUT) rejected());
          } else {
            settle(failScheduler, next, () -> follow(failPipe.pipe(rejected()), next));
          }
        });
    // Pipes take no progress filter, so progress passes with an unchecked cast; next can get
    // progress from both this promise and the piped one.
    progress(progress -> next.notify((P_OUT) progress));
    return next;
  }

  /** Settles next like the given promise. */
  static <D, F, P> void follow(Promise<D, F, P> promise, Deferred<D, F, P> next) {
    // Progress is attached first so values sent before settling reach next. The Immediately
    // callbacks settle next on the thread that settles the followed promise.
    promise.progress((Progress.Immediately<P>) next::notify)
        .done((Done.Immediately<D>) next::resolve)
        .fail((Fail.Immediately<F>) next::reject);
  }

  // ----- waiting

  @Override public void waitSafely() throws InterruptedException {
    // -1 means no timeout.
    waitSafely(-1);
  }

  @Override public synchronized void waitSafely(long timeout) throws InterruptedException {
    // end is only read when timeout is 0 or more. A timeout of 0 returns at once if still pending,
    // unlike Object.wait(0), which waits without limit.
    long end = System.currentTimeMillis() + timeout;
    // Waits through dispatch as well as pending, so without a timeout it returns only after the
    // queued listeners have been dispatched; the settling thread does not wait on itself. On
    // timeout it returns with the promise perhaps still pending, so callers must check state().
    while (state == State.PENDING || (dispatching && dispatcher != Thread.currentThread())) {
      if (timeout < 0) {
        wait();
      } else {
        long left = end - System.currentTimeMillis();
        if (left <= 0) {
          return;
        }
        wait(left);
      }
    }
  }
}
