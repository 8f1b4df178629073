/*
 * Implements the server check that runs before an email sign-up by passing the email, password and
 * session token unchanged to SignUpRepository.validateEmail. The repository's promise is returned
 * as it is, so resolution and every EmailCredentialsValidError come from there.
 */
package com.elrefen.messenger.global.signup.ioc;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.signup.interactor.IsEmailValidForSignUp;
import com.elrefen.messenger.global.signup.model.EmailCredentialsValidError;

import javax.inject.Inject;

public class IsEmailValidForSignUpInteractor implements IsEmailValidForSignUp {

    public final SignUpRepository signUpRepository;

    @Inject
    public IsEmailValidForSignUpInteractor(SignUpRepository signUpRepository) {
        this.signUpRepository = signUpRepository;
    }

    @Override
    public Promise<Void, EmailCredentialsValidError, Void> validateEmail(String email,
            String password, String signUpSessionToken) {
        return signUpRepository.validateEmail(email, password, signUpSessionToken);
    }
}
