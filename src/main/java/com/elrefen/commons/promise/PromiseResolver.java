/*
 * Blocks the calling thread until a promise settles or 30 seconds pass, then returns the resolved
 * value if one arrived. Failures yield an empty Optional.
 */
package com.elrefen.commons.promise;

import com.annimon.stream.Optional;
import com.elrefen.commons.exception.NoResultFoundException;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.Promise;

public class PromiseResolver<D, R, P> {

  public PromiseResolver(Promise<D, R, P> promise) {
    this.promise = promise;
  }

  public final Promise<D, R, P> promise;
  public D value;

  public Optional<D> awaitValue() {
    if (promise != null) {
      promise.done(result -> {
        value = result;
      });
      promise.fail((Fail.Immediately<R>) this::onFailure);
      try {
        // The wait is in milliseconds, so 30 * 1000 gives 30 s. On interrupt, the flag is restored
        // and whatever value is held is returned.
        promise.waitSafely(30 * 1000L);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
    return Optional.ofNullable(value);
  }

  public void onFailure(R r) {
    // NoResultFoundException is treated as an expected empty result and not logged; non-Exception
    // failures are skipped too.
    if (r instanceof Exception && !(r instanceof NoResultFoundException)) {
      Exception error = (Exception) r;
      Logger.error("PromiseProvider", error.getMessage(), error);
    }
  }
}
