/*
 * OAuth sign-up use case. signUp passes the OAuth token, nickname, birthday and sex to the
 * injected repository without checking them, and returns the repository's promise unchanged, so
 * callers attach their own success and failure handlers to it.
 */
package com.elrefen.messenger.global.signup.ioc;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.signup.interactor.SignUpWithOAuthToken;
import com.elrefen.messenger.global.signup.model.SignUpError;

import javax.inject.Inject;

public class SignUpWithOAuthTokenInteractor implements SignUpWithOAuthToken {

  public final SignUpRepository signUpRepository;

  @Inject
  public SignUpWithOAuthTokenInteractor(SignUpRepository signUpRepository) {
    this.signUpRepository = signUpRepository;
  }

  @Override
  public Promise<Void, SignUpError, Void> signUp(
      String oAuthToken, String nickname, String birthday, String sex) {
    // Arguments keep their order here, and the Promise typed with SignUpError is returned as is.
    return signUpRepository.signUpWithOAuth(oAuthToken, nickname, birthday, sex);
  }
}
