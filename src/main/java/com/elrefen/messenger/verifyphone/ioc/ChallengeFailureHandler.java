package com.elrefen.messenger.verifyphone.ioc;

import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.Fail;
import com.elrefen.messenger.verifyphone.domain.ChallengeError;

/** A {@link Fail.Computation} that rejects a {@link Deferred} object with a generic error. */
public final class ChallengeFailureHandler implements Fail.Computation {

  private final Deferred deferred;

  public ChallengeFailureHandler(Deferred deferred) {
    this.deferred = deferred;
  }

  @Override
  public final void onFail(Object failure) {
    // The cause is dropped; every failure rejects the deferred with GENERIC_ERROR.
    deferred.reject(ChallengeError.GENERIC_ERROR);
  }
}
