/*
 * Implements InitCurrentAccount by asking the injected MultiAccountRepository to restore the
 * current account, and keeps no state of its own.
 */
package com.elrefen.messenger.multiaccount.usecase.ioc;

import com.elrefen.messenger.multiaccount.domain.MultiAccountRepository;
import com.elrefen.messenger.multiaccount.usecase.InitCurrentAccount;

import javax.inject.Inject;

public class InitCurrentAccountInteractor implements InitCurrentAccount {

    public final MultiAccountRepository repository;

    @Inject
    public InitCurrentAccountInteractor(MultiAccountRepository repository) {
        this.repository = repository;
    }

    @Override
    public void initialize() {
        // This returns nothing, so the caller gets no signal of what was restored.
        repository.restoreCurrentAccount();
    }
}
