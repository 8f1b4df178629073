/*
 * Fulfils the password sign-up use case by handing the name and password unchanged to
 * LoginRepository and returning its promise as it is, so the next LoginStep and any SignUpError
 * come straight from the repository.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.LoginRepository;
import com.elrefen.messenger.global.novum.domain.model.LoginStep;
import com.elrefen.messenger.global.novum.domain.model.SignUpError;

import javax.inject.Inject;

public class SignUpWithPasswordInteractor implements SignUpWithPassword {

  public final LoginRepository repository;

  @Inject
  public SignUpWithPasswordInteractor(LoginRepository repository) {
    this.repository = repository;
  }

  @Override
  public Promise<LoginStep, SignUpError, Void> signUp(String name, String password) {
    return repository.signUpWithPassword(name, password);
  }
}
