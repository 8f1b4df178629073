package com.elrefen.deferred;

/** Runs once the promise is settled, either way; only one of resolved / rejected is set. */
public interface Always<D, F> {
  void onAlways(Promise.State state, D resolved, F rejected);

  interface UI<D, F> extends Always<D, F>, PromiseScheduler.OnUI {}

  interface Immediately<D, F> extends Always<D, F> {}

  interface Computation<D, F> extends Always<D, F>, PromiseScheduler.OnComputation {}

  /**
   * Runs on the disk pool once the promise is settled and returns the promise to continue with
   * (Promise.pipeAlways).
   */
  interface Disk<D, F> extends PromiseScheduler.OnDisk {
    Promise<?, ?, ?> onAlways(Promise.State state, D resolved, F rejected);
  }

  abstract class UIContextual<D, F, C> extends PromiseScheduler.View.UIContextual implements Always<D, F> {
    public UIContextual(C context) {
      super(context);
    }

    @SuppressWarnings("unchecked") @Override public C getContext() {
      return (C) super.getContext();
    }
  }
}
