/*
 * Implements the ChallengePhoneNumber interface that the states call, by handing both arguments
 * unchanged to PhoneVerificationRepository and returning its promise as is.
 */
package com.elrefen.messenger.verifyphone.ioc;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.verifyphone.domain.ChallengeError;
import com.elrefen.messenger.verifyphone.domain.ChallengeResult;
import com.elrefen.messenger.verifyphone.interactor.ChallengePhoneNumber;

import javax.inject.Inject;

/** Delegates to the repository, which saves the accepted challenge for the code to be verified. */
public class ChallengePhoneNumberInteractor implements ChallengePhoneNumber {

  public final PhoneVerificationRepository phoneVerificationRepository;

  @Inject
  public ChallengePhoneNumberInteractor(PhoneVerificationRepository phoneVerificationRepository) {
    this.phoneVerificationRepository = phoneVerificationRepository;
  }

  @Override
  public Promise<ChallengeResult, ChallengeError, Void> execute(String phoneNumber, boolean forceVerification) {
    // No work of its own: results and error values are exactly the repository's.
    return phoneVerificationRepository.challengePhoneNumber(phoneNumber, forceVerification);
  }
}
