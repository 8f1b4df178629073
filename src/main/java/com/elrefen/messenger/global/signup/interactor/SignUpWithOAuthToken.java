/*
 * Declares the OAuth sign-up operation: given email, OAuth token, username and session token, its
 * promise resolves with no value or rejects with a SignUpError.
 */
package com.elrefen.messenger.global.signup.interactor;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.signup.model.SignUpError;

public interface SignUpWithOAuthToken {

    Promise<Void, SignUpError, Void> signUp(String email,
                    String oAuthToken,
                    String username,
                    String signUpSessionToken);
}
