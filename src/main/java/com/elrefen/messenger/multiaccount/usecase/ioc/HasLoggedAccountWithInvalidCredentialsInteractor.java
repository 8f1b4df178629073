package com.elrefen.messenger.multiaccount.usecase.ioc;

import com.elrefen.messenger.multiaccount.domain.MultiAccountRepository;
import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccountWithInvalidCredentials;

import javax.inject.Inject;

public class HasLoggedAccountWithInvalidCredentialsInteractor implements HasLoggedAccountWithInvalidCredentials {

    public final MultiAccountRepository repository;

    @Inject
    public HasLoggedAccountWithInvalidCredentialsInteractor(MultiAccountRepository repository) {
        this.repository = repository;
    }

    /**
     * An account is current but its credentials are not valid (it must log in again).
     */
    @Override
    public boolean get() {
        return repository.isAccountPendingLogin();
    }
}
