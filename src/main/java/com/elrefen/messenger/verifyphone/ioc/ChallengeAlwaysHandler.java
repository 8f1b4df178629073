package com.elrefen.messenger.verifyphone.ioc;

import com.elrefen.deferred.Always;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.verifyphone.domain.ChallengeError;

/**
 * An {@link Always} on the session-token load of an anonymous challenge: a failed load rejects the
 * challenge {@link Deferred} with a generic error; a load that succeeded leaves it to the challenge.
 */
public final class ChallengeAlwaysHandler implements Always.Immediately {

  private final Deferred deferred;

  public ChallengeAlwaysHandler(Deferred deferred) {
    this.deferred = deferred;
  }

  @Override
  public final void onAlways(Promise.State state, Object resolved, Object rejected) {
    if (state == Promise.State.REJECTED) {
      deferred.reject(ChallengeError.GENERIC_ERROR);
    }
  }
}
