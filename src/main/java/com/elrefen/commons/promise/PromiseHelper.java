package com.elrefen.commons.promise;

import com.elrefen.deferred.Fail;
import com.elrefen.deferred.Promise;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Cancels the work behind a promise: the one that produced it registers how (onCancel), as the
 * JobDispatcher does for its jobs.
 */
public final class PromiseHelper {

  private static final Map<Promise<?, ?, ?>, Runnable> CANCEL_ACTIONS =
      Collections.synchronizedMap(new WeakHashMap<Promise<?, ?, ?>, Runnable>());

  private PromiseHelper() {
  }

  /** Registers what cancel(promise) runs. */
  public static void onCancel(Promise<?, ?, ?> promise, Runnable cancelAction) {
    CANCEL_ACTIONS.put(promise, cancelAction);
  }

  /**
   * Cancels the work behind the promise, once. A null promise, or one with nothing registered
   * (already cancelled, or not cancelable), is left alone.
   */
  public static void cancel(Promise<?, ?, ?> promise) {
    if (promise == null) {
      return;
    }
    Runnable cancelAction = CANCEL_ACTIONS.remove(promise);
    if (cancelAction != null) {
      cancelAction.run();
    }
  }

  /** A failure filter for promises mapped on their done values: the failure passes through as it is. */
  public static final class PassThroughFailFilter implements Fail.Filter.Immediately<Object, Object> {

    @Override
    public Object filter(Object rejection) {
      return rejection;
    }
  }
}
