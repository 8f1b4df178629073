/*
 * Satisfies GetNumberFieldHint by returning LoginRepository.getVerificationToken() directly, so
 * the String that callers receive as the hint comes from the verification-token promise.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.LoginRepository;

import javax.inject.Inject;

public class GetNumberFieldHintInteractor implements GetNumberFieldHint {

  public final LoginRepository loginRepository;

  @Inject
  public GetNumberFieldHintInteractor(LoginRepository loginRepository) {
    this.loginRepository = loginRepository;
  }

  @Override public Promise<String, Void, Void> execute() {
    // The repository promise is passed back untouched, with no extra mapping or error handling.
    return loginRepository.getVerificationToken();
  }
}
