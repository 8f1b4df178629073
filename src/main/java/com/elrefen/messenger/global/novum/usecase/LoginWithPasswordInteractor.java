/*
 * Implements LoginWithPassword by forwarding the password unchanged to
 * LoginRepository.loginWithPassword; the repository's promise is returned directly as the result.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.LoginRepository;
import com.elrefen.messenger.global.novum.domain.model.LoginError;
import com.elrefen.messenger.global.novum.domain.model.LoginStep;

import javax.inject.Inject;

public class LoginWithPasswordInteractor implements LoginWithPassword {

  public final LoginRepository repository;

  @Inject
  public LoginWithPasswordInteractor(LoginRepository repository) {
    this.repository = repository;
  }

  @Override
  public Promise<LoginStep, LoginError, Void> execute(String password) {
    // No validation happens here, so an empty password still goes to the repository.
    return repository.loginWithPassword(password);
  }
}
