package com.elrefen.deferred;

import java.util.List;

/** Combines promises. */
public interface DeferredManager {

  /**
   * Resolves with all results once every promise resolved, rejects with the first rejection;
   * progress counts the settled ones. No promises resolve at once with no results.
   */
  Promise<MultipleResults, OneReject, MasterProgress> when(Promise<?, ?, ?>... promises);

  Promise<MultipleResults, OneReject, MasterProgress> when(List<? extends Promise<?, ?, ?>> promises);

  /** Resolves / rejects with null as the promise does. */
  Promise<Void, Void, Void> getVoidPromise(Promise<?, ?, ?> promise);

  /**
   * Starts the tasks one after the other, each only once the one before it rejected, and
   * settles as the first that resolves, or rejected as the last one.
   */
  <D, F, P> Promise<D, F, P> sequentiallyRunUntilFirstDone(PromiseObjectTask<D, F, P>... tasks);

  /** As sequentiallyRunUntilFirstDone; with no tasks it rejects with noTasksRejection. */
  <D, F, P> Promise<D, F, P> sequentiallyRunListUntilFirstDone(F noTasksRejection,
      List<? extends PromiseObjectTask<D, F, P>> tasks);

  /**
   * Logical and of boolean tasks, started one after the other only while the ones before resolved
   * true: resolves false at the first false, rejects at the first rejection, else true.
   */
  <F, P> Promise<Boolean, F, P> lazyAnd(PromiseObjectTask<Boolean, F, P>... tasks);
}
