/*
 * Progress callbacks and progress filters. UIContextual is itself a scheduler, so it runs on the
 * main looper while its context lives; the Computation filter picks the computation pool through
 * its marker.
 */
package com.elrefen.deferred;

/** Progress callbacks by the thread they run on. */
public interface Progress<P> {
  void onProgress(P progress);

  interface Immediately<P> extends Progress<P> {}

  abstract class UIContextual<P, C> extends PromiseScheduler.View.UIContextual implements Progress<P> {
    public UIContextual(C context) {
      super(context);
    }

    @SuppressWarnings("unchecked") @Override public C getContext() {
      return (C) super.getContext();
    }
  }

  /** Maps the progress values. */
  interface Filter<P, P_OUT> {
    P_OUT filter(P progress);

    interface Immediately<P, P_OUT> extends Filter<P, P_OUT> {}

    interface Computation<P, P_OUT> extends Filter<P, P_OUT>, PromiseScheduler.OnComputation {}
  }
}
