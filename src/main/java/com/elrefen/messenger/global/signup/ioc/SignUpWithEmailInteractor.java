/*
 * Implements the email sign-up by forwarding all six arguments, in their order, to
 * SignUpRepository.signUpWithEmail and returning that promise untouched. Null birthday and gender,
 * as the personal details form sends them, reach the repository as null; no checks are added here.
 */
package com.elrefen.messenger.global.signup.ioc;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.signup.interactor.SignUpWithEmail;
import com.elrefen.messenger.global.signup.model.SignUpError;

import javax.inject.Inject;

public class SignUpWithEmailInteractor implements SignUpWithEmail {

    public final SignUpRepository signUpRepository;

    @Inject
    public SignUpWithEmailInteractor(SignUpRepository signUpRepository) {
        this.signUpRepository = signUpRepository;
    }

    @Override
    public Promise<Void, SignUpError, Void> signUp(String email, String password, String username,
            String birthday, String genderString, String signUpSessionToken) {
        return signUpRepository.signUpWithEmail(email, password, username, birthday, genderString,
                signUpSessionToken);
    }
}
