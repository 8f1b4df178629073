/*
 * Implements LoginWithSocialOAuth by passing the SocialLoginResult to
 * LoginRepository.loginWithSocial and returning that promise as is.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.login.model.SocialLoginResult;
import com.elrefen.messenger.global.novum.domain.LoginRepository;
import com.elrefen.messenger.global.novum.domain.model.LoginError;
import com.elrefen.messenger.global.novum.domain.model.LoginStep;

import javax.inject.Inject;

public class LoginWithSocialOAuthInteractor implements LoginWithSocialOAuth {

  /**
   * Set once through the constructor and never reassigned, so every execute call goes to this same
   * repository.
   */
  public final LoginRepository repository;

  @Inject
  public LoginWithSocialOAuthInteractor(LoginRepository repository) {
    this.repository = repository;
  }

  @Override
  public Promise<LoginStep, LoginError, Void> execute(SocialLoginResult socialLoginResult) {
    // The result object is forwarded without inspection.
    return repository.loginWithSocial(socialLoginResult);
  }
}
