package com.elrefen.messenger.global.signup.interactor;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.signup.model.IsOAuthTokenValidError;

/**
 * Validates if user credentials are valid before to start the final signup process.
 */
public interface IsOAuthTokenValidForSignUp {

    /**
     * Resolves with a string result when valid; otherwise fails with an IsOAuthTokenValidError.
     */
    Promise<String, IsOAuthTokenValidError, Void> validateOAuthToken(String email, String oAuthToken);
}
