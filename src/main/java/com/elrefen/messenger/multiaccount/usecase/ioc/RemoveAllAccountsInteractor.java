/*
 * Implements RemoveAllAccounts by passing the logout reason straight to the repository's
 * logoutAllAccounts.
 */
package com.elrefen.messenger.multiaccount.usecase.ioc;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.multiaccount.domain.MultiAccountRepository;
import com.elrefen.messenger.multiaccount.usecase.RemoveAllAccounts;
import com.elrefen.statistics.analytics.LogoutReason;

import javax.inject.Inject;

public class RemoveAllAccountsInteractor implements RemoveAllAccounts {

    public final MultiAccountRepository repository;

    @Inject
    public RemoveAllAccountsInteractor(MultiAccountRepository repository) {
        this.repository = repository;
    }

    @Override
    public Promise<Void, Exception, Void> execute(LogoutReason reason) {
        // The repository's promise is returned as it is, so the caller's done and fail handlers
        // see the repository's own outcome and Exception.
        return repository.logoutAllAccounts(reason);
    }
}
