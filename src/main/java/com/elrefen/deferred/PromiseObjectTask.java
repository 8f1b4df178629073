package com.elrefen.deferred;

/** Starts some work when called and gives its promise; DeferredManager runs these lazily. */
public interface PromiseObjectTask<D, F, P> {
  Promise<D, F, P> execute();
}
