/*
 * Groups fail callbacks, filters and pipes by the thread they run on. Each variant picks its
 * thread by extending a PromiseScheduler marker such as OnUI, OnComputation or OnDisk, which
 * PromiseScheduler.of checks; variants with no marker run immediately.
 */
package com.elrefen.deferred;

/** Fail callbacks by the thread they run on; see {@link Done} for the variants. */
public interface Fail<F> extends FailCallback<F> {

  interface UI<F> extends Fail<F>, PromiseScheduler.OnUI {}

  interface Immediately<F> extends Fail<F> {}

  interface Computation<F> extends Fail<F>, PromiseScheduler.OnComputation {}

  /**
   * Being a PromiseScheduler itself, PromiseScheduler.of returns this instance, so the callback
   * runs on the main looper only while the context is alive.
   */
  abstract class UIContextual<F, C> extends PromiseScheduler.View.UIContextual implements Fail<F> {
    public UIContextual(C context) {
      super(context);
    }

    /**
     * The cast is unchecked, and the value comes from a weak reference, so it is null once the
     * context is collected.
     */
    @SuppressWarnings("unchecked") @Override public C getContext() {
      return (C) super.getContext();
    }
  }

  /** Maps the rejection. */
  interface Filter<F, F_OUT> extends FailFilter<F, F_OUT> {
    interface Immediately<F, F_OUT> extends Filter<F, F_OUT> {}

    interface Computation<F, F_OUT> extends Filter<F, F_OUT>, PromiseScheduler.OnComputation {}

    interface Disk<F, F_OUT> extends Filter<F, F_OUT>, PromiseScheduler.OnDisk {}
  }

  /** Chains another promise on the rejection. */
  interface Pipe<F, D_OUT, F_OUT, P_OUT> extends FailPipe<F, D_OUT, F_OUT, P_OUT> {
    interface Immediately<F, D_OUT, F_OUT, P_OUT> extends Pipe<F, D_OUT, F_OUT, P_OUT> {}

    interface Computation<F, D_OUT, F_OUT, P_OUT> extends Pipe<F, D_OUT, F_OUT, P_OUT>,
        PromiseScheduler.OnComputation {}
  }
}
