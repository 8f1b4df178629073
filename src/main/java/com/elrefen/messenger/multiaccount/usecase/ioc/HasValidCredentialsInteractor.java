/*
 * Answers HasValidCredentials by forwarding each call to the injected repository's isLoggedIn,
 * caching nothing.
 */
package com.elrefen.messenger.multiaccount.usecase.ioc;

import com.elrefen.messenger.multiaccount.domain.MultiAccountRepository;
import com.elrefen.messenger.multiaccount.usecase.HasValidCredentials;

import javax.inject.Inject;

public class HasValidCredentialsInteractor implements HasValidCredentials {

    public final MultiAccountRepository repository;

    @Inject
    public HasValidCredentialsInteractor(MultiAccountRepository repository) {
        this.repository = repository;
    }

    /**
     * Valid credentials are held, whether or not an account id is current.
     */
    @Override
    public boolean get() {
        // This uses isLoggedIn, not isLoggedInToAccount as HasLoggedAccountInteractor does, so a
        // true result here does not by itself mean that an account is current.
        return repository.isLoggedIn();
    }
}
