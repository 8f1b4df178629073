package com.elrefen.messenger.verifyphone.ioc;

import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.Fail;
import com.elrefen.messenger.verifyphone.domain.VerifyPhoneNumberError;

/** A {@link Fail.Computation} that rejects a {@link Deferred} object with a generic error. */
public final class VerifyPhoneFailureHandler implements Fail.Computation {

  private final Deferred deferred;

  public VerifyPhoneFailureHandler(Deferred deferred) {
    this.deferred = deferred;
  }

  @Override
  public final void onFail(Object failure) {
    // The original failure is dropped; the deferred always gets GENERIC_ERROR, whatever went
    // wrong.
    deferred.reject(VerifyPhoneNumberError.GENERIC_ERROR);
  }
}
