package com.elrefen.deferred;

/** The value one promise of DeferredManager.when resolved with, at its index. */
public class OneResult {
  private final int index;
  private final Promise<?, ?, ?> promise;
  private final Object result;

  public OneResult(int index, Promise<?, ?, ?> promise, Object result) {
    this.index = index;
    this.promise = promise;
    this.result = result;
  }

  public int getIndex() {
    return index;
  }

  public Promise<?, ?, ?> getPromise() {
    return promise;
  }

  public Object getResult() {
    return result;
  }
}
