package com.elrefen.messenger.verifyphone.interactor;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.verifyphone.domain.VerifyPhoneNumberError;

/** Sends the code the user got; resolves with the sign-up session token, when there is one. */
public interface VerifyPhoneNumber {
  Promise<Optional<String>, VerifyPhoneNumberError, Void> execute(String verificationCode);
}
