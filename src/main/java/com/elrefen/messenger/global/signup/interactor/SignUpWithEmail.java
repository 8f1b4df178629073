package com.elrefen.messenger.global.signup.interactor;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.signup.model.SignUpError;

public interface SignUpWithEmail {

    /**
     * Resolves with no value once the account exists and the user is logged in; failures arrive
     * as SignUpError.
     */
    Promise<Void, SignUpError, Void> signUp(String email,
                    String password,
                    String username,
                    String birthday,
                    String genderString,
                    String signUpSessionToken);
}
