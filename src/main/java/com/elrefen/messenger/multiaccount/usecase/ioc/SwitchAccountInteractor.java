/*
 * Implements SwitchAccount as a pass-through: switchTo hands the account id to the injected
 * repository's switchAccount and returns its promise unchanged.
 */
package com.elrefen.messenger.multiaccount.usecase.ioc;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.login.bl.LogoutAttemptError;
import com.elrefen.messenger.multiaccount.domain.MultiAccountRepository;
import com.elrefen.messenger.multiaccount.usecase.SwitchAccount;

import javax.inject.Inject;

public class SwitchAccountInteractor implements SwitchAccount {

    public final MultiAccountRepository repository;

    @Inject
    public SwitchAccountInteractor(MultiAccountRepository repository) {
        this.repository = repository;
    }

    /**
     * The current account's session ends (it stays stored) and the given account becomes current.
     */
    @Override
    public Promise<Void, LogoutAttemptError, Void> switchTo(String accountId) {
        // Nothing checks accountId here; any rejection reaches the caller as the repository's
        // LogoutAttemptError.
        return repository.switchAccount(accountId);
    }
}
