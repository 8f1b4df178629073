/*
 * Implements the recover-password contract by handing the value straight to LoginRepository and
 * returning its promise unchanged.
 */
package com.elrefen.messenger.global.login.ioc;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.login.interactor.SendRecoverPasswordEmail;

import javax.inject.Inject;

public class SendRecoverPasswordEmailInteractor implements SendRecoverPasswordEmail {

    public final LoginRepository loginRepository;

    @Inject public SendRecoverPasswordEmailInteractor(LoginRepository loginRepository) {
        this.loginRepository = loginRepository;
    }

    /**
     * The parameter is called username here but email in the interface; it is passed on as is.
     */
    @Override public Promise<Void, Void, Void> execute(String username) {
        return loginRepository.sendRecoverPasswordEmail(username);
    }
}
