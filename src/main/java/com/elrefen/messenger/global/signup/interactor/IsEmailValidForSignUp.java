package com.elrefen.messenger.global.signup.interactor;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.signup.model.EmailCredentialsValidError;

/**
 * Checks the email and password with the server before the sign-up itself.
 */
public interface IsEmailValidForSignUp {

    /**
     * Resolves with no value when valid; otherwise fails with an EmailCredentialsValidError.
     */
    Promise<Void, EmailCredentialsValidError, Void> validateEmail(String email, String password,
            String signUpSessionToken);
}
