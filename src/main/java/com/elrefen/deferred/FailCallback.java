package com.elrefen.deferred;

/** Callback for a rejected promise; {@link Fail} holds the thread variants. */
public interface FailCallback<F> {
  void onFail(F rejection);
}
