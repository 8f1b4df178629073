/*
 * Binds each of the four sign-up interfaces to its concrete interactor by returning the injected
 * instance as is. Consumers ask for the interface, while the interactor itself is built through
 * its own injected constructor. None of these methods wraps, copies or builds an object of its
 * own.
 */
package com.elrefen.messenger.global.signup.ioc;

import com.elrefen.messenger.global.signup.interactor.IsEmailValidForSignUp;
import com.elrefen.messenger.global.signup.interactor.IsOAuthTokenValidForSignUp;
import com.elrefen.messenger.global.signup.interactor.SignUpWithEmail;
import com.elrefen.messenger.global.signup.interactor.SignUpWithOAuthToken;

import dagger.Module;
import dagger.Provides;

@Module
public class SignUpModule {

    @Provides
    public SignUpWithOAuthToken provideSignUpWithOAuthToken(SignUpWithOAuthTokenInteractor interactor) {
        return interactor;
    }

    @Provides
    public IsEmailValidForSignUp provideIsEmailValidForSignUp(IsEmailValidForSignUpInteractor interactor) {
        return interactor;
    }

    @Provides
    public IsOAuthTokenValidForSignUp provideIsOAuthTokenValidForSignUp(IsOAuthTokenValidForSignUpInteractor interactor) {
        return interactor;
    }

    @Provides
    public SignUpWithEmail provideSignUpWithEmail(SignUpWithEmailInteractor interactor) {
        return interactor;
    }
}
