/*
 * Checks an email and OAuth token for sign-up by passing both to
 * SignUpRepository.validateOAuthToken unchanged. That promise resolves with the nickname from the
 * server for a valid token, or rejects with NOT_VALID or GENERIC.
 */
package com.elrefen.messenger.global.signup.ioc;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.signup.interactor.IsOAuthTokenValidForSignUp;
import com.elrefen.messenger.global.signup.model.IsOAuthTokenValidError;

import javax.inject.Inject;

public class IsOAuthTokenValidForSignUpInteractor implements IsOAuthTokenValidForSignUp {

    public final SignUpRepository signUpRepository;

    @Inject
    public IsOAuthTokenValidForSignUpInteractor(SignUpRepository signUpRepository) {
        this.signUpRepository = signUpRepository;
    }

    @Override
    public Promise<String, IsOAuthTokenValidError, Void> validateOAuthToken(String email, String oAuthToken) {
        return signUpRepository.validateOAuthToken(email, oAuthToken);
    }
}
