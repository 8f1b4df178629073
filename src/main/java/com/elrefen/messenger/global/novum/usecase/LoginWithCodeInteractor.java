/*
 * Implements LoginWithCode by handing the code straight to LoginRepository.verifyPhoneNumber and
 * returning that promise unchanged; nothing is checked or transformed here.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.LoginRepository;
import com.elrefen.messenger.global.novum.domain.model.LoginError;
import com.elrefen.messenger.global.novum.domain.model.LoginStep;

import javax.inject.Inject;

public class LoginWithCodeInteractor implements LoginWithCode {

  public final LoginRepository repository;

  @Inject
  public LoginWithCodeInteractor(LoginRepository repository) {
    this.repository = repository;
  }

  @Override
  public Promise<LoginStep, LoginError, Void> execute(String code) {
    // An empty or null code reaches the repository as is.
    return repository.verifyPhoneNumber(code);
  }
}
