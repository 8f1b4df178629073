/*
 * Answers HasLoggedAccount by forwarding each call to the injected repository's
 * isLoggedInToAccount, and keeps no state of its own.
 */
package com.elrefen.messenger.multiaccount.usecase.ioc;

import com.elrefen.messenger.multiaccount.domain.MultiAccountRepository;
import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount;

import javax.inject.Inject;

public class HasLoggedAccountInteractor implements HasLoggedAccount {

    public final MultiAccountRepository repository;

    @Inject
    public HasLoggedAccountInteractor(MultiAccountRepository repository) {
        this.repository = repository;
    }

    /**
     * Whether an account is current and its credentials are valid.
     */
    @Override
    public boolean get() {
        // This differs from the isLoggedIn that HasValidCredentialsInteractor calls; choose this
        // interactor when a current account must also exist.
        return repository.isLoggedInToAccount();
    }
}
