package com.elrefen.deferred;

import javax.inject.Inject;

/**
 * Makes deferreds and read-only promises. The callers name the same operation differently
 * (create, createDeferred, build, newDeferred, defer); each gives a new pending Deferred.
 * create and createDeferred give it raw: their Java callers chain on it
 * ({@code return deferredFactory.create().resolve(x);}); build and the others are typed.
 */
public class DeferredFactory {

  @Inject public DeferredFactory() {
  }

  @SuppressWarnings("rawtypes")
  public <D, F, P> Deferred create() {
    return new DeferredObject<D, F, P>();
  }

  @SuppressWarnings("rawtypes")
  public <D, F, P> Deferred createDeferred() {
    return new DeferredObject<D, F, P>();
  }

  public <D, F, P> Deferred<D, F, P> build() {
    return new DeferredObject<>();
  }

  public <D, F, P> Deferred<D, F, P> newDeferred() {
    return build();
  }

  public <D, F, P> Deferred<D, F, P> defer() {
    return build();
  }

  /** A promise that follows the given one and cannot be settled from outside. */
  public <D, F, P> Promise<D, F, P> wrap(Promise<D, F, P> promise) {
    Deferred<D, F, P> readOnly = build();
    DeferredObject.follow(promise, readOnly);
    return readOnly.promise();
  }

  /** The deferred itself, for callers that keep it to settle it later. */
  public <D, F, P> Deferred<D, F, P> filter(Deferred<D, F, P> deferred) {
    return deferred;
  }

  public <D, F, P> Promise<D, F, P> createPromise(Promise<D, F, P> promise) {
    return wrap(promise);
  }

  /** An already rejected promise. */
  public <D, F, P> Promise<D, F, P> rejectedPromise(F reject) {
    return this.<D, F, P>build().reject(reject);
  }
}
