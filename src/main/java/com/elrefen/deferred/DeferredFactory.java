package com.elrefen.deferred;

import javax.inject.Inject;

/**
 * Makes deferreds and read-only promises. The callers name the same operations differently
 * (create, createDeferred, build, newDeferred, defer); they all give a new pending Deferred.
 */
public class DeferredFactory {

  @Inject public DeferredFactory() {
  }

  public <D, F, P> Deferred<D, F, P> create() {
    return new DeferredObject<>();
  }

  public <D, F, P> Deferred<D, F, P> createDeferred() {
    return create();
  }

  public <D, F, P> Deferred<D, F, P> build() {
    return create();
  }

  public <D, F, P> Deferred<D, F, P> newDeferred() {
    return create();
  }

  public <D, F, P> Deferred<D, F, P> defer() {
    return create();
  }

  /** Short name of {@link #create()} the callers use. */
  public <D, F, P> Deferred<D, F, P> a() {
    return create();
  }

  /** A promise that follows the given one and cannot be settled from outside. */
  public <D, F, P> Promise<D, F, P> wrap(Promise<D, F, P> promise) {
    Deferred<D, F, P> readOnly = create();
    DeferredObject.follow(promise, readOnly);
    return readOnly.promise();
  }

  public <D, F, P> Promise<D, F, P> filter(Promise<D, F, P> promise) {
    return wrap(promise);
  }

  public <D, F, P> Promise<D, F, P> createPromise(Promise<D, F, P> promise) {
    return wrap(promise);
  }

  /** Short name of {@link #wrap(Promise)} the callers use. */
  public <D, F, P> Promise<D, F, P> a(Promise<D, F, P> promise) {
    return wrap(promise);
  }

  /** An already rejected promise. */
  public <D, F, P> Promise<D, F, P> rejectedPromise(F reject) {
    return this.<D, F, P>create().reject(reject);
  }
}
