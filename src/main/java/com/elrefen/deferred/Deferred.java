package com.elrefen.deferred;

/** The write side: settles the promise once. Settling a settled deferred throws IllegalStateException. */
public interface Deferred<D, F, P> extends Promise<D, F, P> {

  Deferred<D, F, P> resolve(D resolve);

  Deferred<D, F, P> reject(F reject);

  /** Sends a progress value to the progress callbacks; only while pending. */
  Deferred<D, F, P> notify(P progress);

  Promise<D, F, P> promise();

  /** Resolves with resolve when the condition holds, else rejects with reject. */
  Deferred<D, F, P> resolveOrReject(boolean condition, D resolve, F reject);
}
