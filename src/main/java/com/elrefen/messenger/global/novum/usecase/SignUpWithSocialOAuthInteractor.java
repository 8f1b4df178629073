/*
 * Implements SignUpWithSocialOAuth by forwarding the token to LoginRepository.signUpWithCode and
 * returning that promise unchanged.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.LoginRepository;
import com.elrefen.messenger.global.novum.domain.model.LoginStep;
import com.elrefen.messenger.global.novum.domain.model.SignUpError;

import javax.inject.Inject;

public class SignUpWithSocialOAuthInteractor implements SignUpWithSocialOAuth {

  public final LoginRepository repository;

  @Inject
  public SignUpWithSocialOAuthInteractor(LoginRepository repository) {
    this.repository = repository;
  }

  /**
   * The parameter is named signupToken here and token in the interface; it is the same string,
   * passed on untouched.
   */
  @Override
  public Promise<LoginStep, SignUpError, Void> execute(String signupToken) {
    return repository.signUpWithCode(signupToken);
  }
}
