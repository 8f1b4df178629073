package com.elrefen.deferred;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The read side of a {@link Deferred}: callbacks by thread variant, filters (map the value),
 * pipes (chain another promise) and the state. Callbacks added after the promise settled run at
 * once (on their thread).
 */
public interface Promise<D, F, P> {

  enum State {
    PENDING, REJECTED, RESOLVED
  }

  State state();

  boolean isPending();

  boolean isResolved();

  boolean isRejected();

  Promise<D, F, P> done(Done<? super D> callback);

  Promise<D, F, P> done(PromiseScheduler scheduler, Done<? super D> callback);

  /**
   * For Kotlin lambdas ({@code promise.done { value -> ... }}, as Done is no Kotlin SAM type); runs
   * immediately.
   */
  Promise<D, F, P> done(Function1<? super D, Unit> callback);

  Promise<D, F, P> done(PromiseScheduler scheduler, Function1<? super D, Unit> callback);

  Promise<D, F, P> fail(FailCallback<? super F> callback);

  Promise<D, F, P> fail(PromiseScheduler scheduler, FailCallback<? super F> callback);

  /** As {@link #done(Done)}. */
  Promise<D, F, P> onDone(Done<? super D> callback);

  /** As {@link #fail(FailCallback)}. */
  Promise<D, F, P> onFail(FailCallback<? super F> callback);

  /** As {@link #fail(PromiseScheduler, FailCallback)}. */
  Promise<D, F, P> error(PromiseScheduler scheduler, FailCallback<? super F> callback);

  Promise<D, F, P> always(Always<? super D, ? super F> callback);

  Promise<D, F, P> progress(Progress<? super P> callback);

  Promise<D, F, P> then(Done<? super D> doneCallback);

  Promise<D, F, P> then(Done<? super D> doneCallback, FailCallback<? super F> failCallback);

  Promise<D, F, P> then(Done<? super D> doneCallback, FailCallback<? super F> failCallback,
      Progress<? super P> progressCallback);

  Promise<D, F, P> then(Always<? super D, ? super F> callback);

  <D_OUT> Promise<D_OUT, F, P> then(DoneFilter<? super D, ? extends D_OUT> doneFilter);

  <F_OUT> Promise<D, F_OUT, P> then(FailFilter<? super F, ? extends F_OUT> failFilter);

  <D_OUT, F_OUT> Promise<D_OUT, F_OUT, P> then(DoneFilter<? super D, ? extends D_OUT> doneFilter,
      FailFilter<? super F, ? extends F_OUT> failFilter);

  <D_OUT, F_OUT, P_OUT> Promise<D_OUT, F_OUT, P_OUT> then(DoneFilter<? super D, ? extends D_OUT> doneFilter,
      FailFilter<? super F, ? extends F_OUT> failFilter, Progress.Filter<? super P, ? extends P_OUT> progressFilter);

  <D_OUT, F_OUT, P_OUT> Promise<D_OUT, F_OUT, P_OUT> then(DonePipe<? super D, D_OUT, F_OUT, P_OUT> donePipe);

  /** Hidden from Kotlin, where two lambdas go to then(Function1, Function1). */
  @kotlin.Deprecated(message = "Java callers only", level = kotlin.DeprecationLevel.HIDDEN)
  <D_OUT, F_OUT, P_OUT> Promise<D_OUT, F_OUT, P_OUT> then(DonePipe<? super D, D_OUT, F_OUT, P_OUT> donePipe,
      FailPipe<? super F, D_OUT, F_OUT, P_OUT> failPipe);

  /** From Kotlin: {@code promise.then { value -> mapped }}. */
  <D_OUT> Promise<D_OUT, F, P> then(Function1<? super D, ? extends D_OUT> doneFilter);

  /** From Kotlin: {@code promise.then({ value -> mapped }, { error -> mapped })}. */
  <D_OUT, F_OUT> Promise<D_OUT, F_OUT, P> then(Function1<? super D, ? extends D_OUT> doneFilter,
      Function1<? super F, ? extends F_OUT> failFilter);

  <D_OUT> Promise<D_OUT, F, P> then(PromiseScheduler scheduler, DoneFilter<? super D, ? extends D_OUT> doneFilter);

  <D_OUT> Promise<D_OUT, F, P> then(PromiseScheduler scheduler, Function1<? super D, ? extends D_OUT> doneFilter);

  /** Maps the value and the rejection on the scheduler (Kotlin lambdas). */
  <D_OUT, F_OUT> Promise<D_OUT, F_OUT, P> then(PromiseScheduler scheduler,
      Function1<? super D, ? extends D_OUT> doneFilter, Function1<? super F, ? extends F_OUT> failFilter);

  /** Maps the value, the rejection and the progress on the scheduler (Kotlin lambdas). */
  <D_OUT, F_OUT, P_OUT> Promise<D_OUT, F_OUT, P_OUT> then(PromiseScheduler scheduler,
      Function1<? super D, ? extends D_OUT> doneFilter, Function1<? super F, ? extends F_OUT> failFilter,
      Function1<? super P, ? extends P_OUT> progressFilter);

  /** Continues with the promise donePipe or failPipe returns, run on the executor (Kotlin lambdas). */
  <D_OUT, F_OUT, P_OUT> Promise<D_OUT, F_OUT, P_OUT> then(PromiseScheduler.Executor executor,
      Function1<? super D, ? extends Promise<D_OUT, F_OUT, P_OUT>> donePipe,
      Function1<? super F, ? extends Promise<D_OUT, F_OUT, P_OUT>> failPipe);

  <D_OUT, F_OUT, P_OUT> Promise<D_OUT, F_OUT, P_OUT> pipe(DonePipe<? super D, D_OUT, F_OUT, P_OUT> donePipe);

  <D_OUT, F_OUT, P_OUT> Promise<D_OUT, F_OUT, P_OUT> pipe(DonePipe<? super D, D_OUT, F_OUT, P_OUT> donePipe,
      FailPipe<? super F, D_OUT, F_OUT, P_OUT> failPipe);

  <D_OUT, F_OUT, P_OUT> Promise<D_OUT, F_OUT, P_OUT> pipeDone(DonePipe<? super D, D_OUT, F_OUT, P_OUT> donePipe);

  <D_OUT> Promise<D_OUT, F, P> pipeDone(DoneFilter<? super D, ? extends D_OUT> doneFilter);

  <D_OUT, F_OUT, P_OUT> Promise<D_OUT, F_OUT, P_OUT> pipeFail(FailPipe<? super F, D_OUT, F_OUT, P_OUT> failPipe);

  <F_OUT> Promise<D, F_OUT, P> pipeFail(FailFilter<? super F, ? extends F_OUT> failFilter);

  /** Continues with the promise the callback returns once this one is settled, either way. */
  <D_OUT, F_OUT, P_OUT> Promise<D_OUT, F_OUT, P_OUT> pipeAlways(Always.Disk<? super D, ? super F> alwaysPipe);

  <D_OUT> Promise<D_OUT, F, P> mapDone(DoneFilter<? super D, ? extends D_OUT> doneFilter);

  <F_OUT> Promise<D, F_OUT, P> mapFail(FailFilter<? super F, ? extends F_OUT> failFilter);

  <D_OUT> Promise<D_OUT, F, P> filterDone(DoneFilter<? super D, ? extends D_OUT> doneFilter);

  <F_OUT> Promise<D, F_OUT, P> filterFail(FailFilter<? super F, ? extends F_OUT> failFilter);

  /** Maps the progress values (the value and the rejection pass through). */
  <P_OUT> Promise<D, F, P_OUT> filterProgress(Progress.Filter<? super P, ? extends P_OUT> progressFilter);

  /** Blocks until the promise is settled. */
  void waitSafely() throws InterruptedException;

  /** Blocks until the promise is settled or the timeout (ms) has passed. */
  void waitSafely(long timeout) throws InterruptedException;
}
