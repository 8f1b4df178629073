package com.elrefen.deferred;

/**
 * Callback for a resolved promise. The nested variants name the thread it runs on: {@link UI} on
 * the main looper, {@link Immediately} on the thread that resolves (or registers, when the promise
 * is already resolved), {@link Computation}, {@link Disk} and {@link Network} on those pools.
 */
public interface Done<D> {
  void onDone(D result);

  /**
   * Where onDone runs; each variant gives its own. (Done itself is thus no single-method type:
   * a Kotlin lambda goes to Promise.done(Function1), which maps.)
   */
  PromiseScheduler scheduler();

  interface UI<D> extends Done<D> {
    @Override default PromiseScheduler scheduler() {
      return PromiseScheduler.Executor.UI;
    }
  }

  interface Immediately<D> extends Done<D> {
    @Override default PromiseScheduler scheduler() {
      return PromiseScheduler.Executor.Immediate;
    }
  }

  interface Computation<D> extends Done<D> {
    @Override default PromiseScheduler scheduler() {
      return PromiseScheduler.Executor.Computation;
    }
  }

  interface Disk<D> extends Done<D> {
    @Override default PromiseScheduler scheduler() {
      return PromiseScheduler.Executor.Disk;
    }
  }

  interface Network<D> extends Done<D> {
    @Override default PromiseScheduler scheduler() {
      return PromiseScheduler.Executor.Network;
    }
  }

  /** Runs on the main looper, and only while its context is still there (see PromiseScheduler.View). */
  abstract class UIContextual<D, C> extends PromiseScheduler.View.UIContextual implements Done<D> {
    public UIContextual(C context) {
      super(context);
    }

    @Override public PromiseScheduler scheduler() {
      return this;
    }

    @SuppressWarnings("unchecked") @Override public C getContext() {
      return (C) super.getContext();
    }
  }

  /** Maps the resolved value: {@code filter} runs on the variant's thread. */
  interface Filter<D, D_OUT> extends DoneFilter<D, D_OUT> {
    interface Immediately<D, D_OUT> extends Filter<D, D_OUT> {}

    interface Computation<D, D_OUT> extends Filter<D, D_OUT>, PromiseScheduler.OnComputation {}

    interface Disk<D, D_OUT> extends Filter<D, D_OUT>, PromiseScheduler.OnDisk {}
  }

  /** Chains another promise on the resolved value: {@code pipe} runs on the variant's thread. */
  interface Pipe<D, D_OUT, F_OUT, P_OUT> extends DonePipe<D, D_OUT, F_OUT, P_OUT> {
    interface Immediately<D, D_OUT, F_OUT, P_OUT> extends Pipe<D, D_OUT, F_OUT, P_OUT> {}

    interface Computation<D, D_OUT, F_OUT, P_OUT> extends Pipe<D, D_OUT, F_OUT, P_OUT>,
        PromiseScheduler.OnComputation {}

    interface Disk<D, D_OUT, F_OUT, P_OUT> extends Pipe<D, D_OUT, F_OUT, P_OUT>, PromiseScheduler.OnDisk {}

    interface Network<D, D_OUT, F_OUT, P_OUT> extends Pipe<D, D_OUT, F_OUT, P_OUT>,
        PromiseScheduler.OnNetwork {}
  }
}
