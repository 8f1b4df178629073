package com.elrefen.messenger.verifyphone.ioc;

import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.Done;
import com.elrefen.messenger.verifyphone.domain.ChallengeResult;

/** A {@link Done} that resolves the challenge {@link Deferred} with its result once the session is saved. */
public final class ChallengeSaveDoneHandler implements Done.Immediately {

  private final Deferred deferred;
  private final ChallengeResult result;

  public ChallengeSaveDoneHandler(Deferred deferred, ChallengeResult result) {
    this.deferred = deferred;
    this.result = result;
  }

  @Override
  public final void onDone(Object saved) {
    deferred.resolve(result);
  }
}
