/*
 * Starts a login by handing the given value to the repository's startLoginWithMsisdn call and
 * returning that promise unchanged, so success yields the next LoginStep and failure a
 * StartLoginError. No checking or mapping happens here.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.LoginRepository;
import com.elrefen.messenger.global.novum.domain.model.LoginStep;
import com.elrefen.messenger.global.novum.domain.model.StartLoginError;

import javax.inject.Inject;

public class StartLoginInteractor implements StartLogin {

    public final LoginRepository loginRepository;

    @Inject
    public StartLoginInteractor(LoginRepository loginRepository) {
        this.loginRepository = loginRepository;
    }

    @Override
    public Promise<LoginStep, StartLoginError, Void> execute(String value) {
        return loginRepository.startLoginWithMsisdn(value);
    }
}
