/*
 * Implements RemoveAccount with two independent repository calls: removeAccount logs out the
 * current account for a LogoutReason and returns the repository's Promise, while execute removes
 * an account by id.
 */
package com.elrefen.messenger.multiaccount.usecase.ioc;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.login.bl.LogoutAttemptError;
import com.elrefen.messenger.multiaccount.domain.MultiAccountRepository;
import com.elrefen.messenger.multiaccount.usecase.RemoveAccount;
import com.elrefen.statistics.analytics.LogoutReason;

import javax.inject.Inject;

public class RemoveAccountInteractor implements RemoveAccount {

    public final MultiAccountRepository repository;

    @Inject
    public RemoveAccountInteractor(MultiAccountRepository repository) {
        this.repository = repository;
    }

    @Override
    public Promise<Void, LogoutAttemptError, Void> removeAccount(LogoutReason reason) {
        return repository.logoutCurrentAccount(reason);
    }

    @Override
    public void execute(String accountId) {
        // Unlike removeAccount, this returns no promise, so the caller is not told about
        // completion or failure.
        repository.removeAccount(accountId);
    }
}
