/*
 * Implements DisableCurrentAccount over the injected MultiAccountRepository, so every outcome,
 * including any LogoutAttemptError, comes from the repository's logoutSession.
 */
package com.elrefen.messenger.multiaccount.usecase.ioc;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.login.bl.LogoutAttemptError;
import com.elrefen.messenger.multiaccount.domain.MultiAccountRepository;
import com.elrefen.messenger.multiaccount.usecase.DisableCurrentAccount;

import javax.inject.Inject;

public class DisableCurrentAccountInteractor implements DisableCurrentAccount {

    public final MultiAccountRepository repository;

    @Inject
    public DisableCurrentAccountInteractor(MultiAccountRepository repository) {
        this.repository = repository;
    }

    @Override
    public Promise<Void, LogoutAttemptError, Void> execute() {
        // Nothing is chained onto the promise, so callers observe the repository's promise
        // directly.
        return repository.logoutSession();
    }
}
