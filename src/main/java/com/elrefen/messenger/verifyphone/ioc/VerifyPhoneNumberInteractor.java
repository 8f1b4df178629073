package com.elrefen.messenger.verifyphone.ioc;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.verifyphone.domain.VerifyPhoneNumberError;
import com.elrefen.messenger.verifyphone.interactor.VerifyPhoneNumber;

import javax.inject.Inject;

/**
 * Sends the code through the repository, which answers the saved challenge. The code the user got
 * is the only secret the flow has, so it is also the pin hashed with the challenge's salt.
 */
public class VerifyPhoneNumberInteractor implements VerifyPhoneNumber {

  public final PhoneVerificationRepository phoneVerificationRepository;

  @Inject
  public VerifyPhoneNumberInteractor(PhoneVerificationRepository phoneVerificationRepository) {
    this.phoneVerificationRepository = phoneVerificationRepository;
  }

  @Override
  public Promise<Optional<String>, VerifyPhoneNumberError, Void> execute(String verificationCode) {
    return phoneVerificationRepository.verifyPhoneNumber(verificationCode, verificationCode);
  }
}
