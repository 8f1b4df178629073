/*
 * Satisfies IsValidMsisdnForLogin by passing the phone number to
 * LoginRepository.validatePhoneNumber() and returning that promise.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.LoginRepository;

import javax.inject.Inject;

public class IsValidMsisdnForLoginInteractor implements IsValidMsisdnForLogin {

  public final LoginRepository loginRepository;

  @Inject
  public IsValidMsisdnForLoginInteractor(LoginRepository loginRepository) {
    this.loginRepository = loginRepository;
  }

  @Override public Promise<String, Void, Void> execute(String phoneNumber) {
    // The number is sent on unchanged, so any handling of null, empty or badly formatted input is
    // left to the repository.
    return loginRepository.validatePhoneNumber(phoneNumber);
  }
}
