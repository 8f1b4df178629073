package com.elrefen.messenger.verifyphone.interactor;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.verifyphone.domain.ChallengeError;
import com.elrefen.messenger.verifyphone.domain.ChallengeResult;

/** Asks the server to send a verification code to the full number (country code first). */
public interface ChallengePhoneNumber {
  Promise<ChallengeResult, ChallengeError, Void> execute(String phoneNumber, boolean forceVerification);
}
