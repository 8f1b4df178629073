/*
 * Offers two views of the accounts in MultiAccountRepository: execute starts loadAccounts and
 * returns its Promise, while getAccounts returns the stored list synchronously.
 */
package com.elrefen.messenger.multiaccount.usecase.ioc;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.multiaccount.domain.MultiAccountRepository;
import com.elrefen.messenger.multiaccount.domain.model.UserAccount;
import com.elrefen.messenger.multiaccount.usecase.GetUserAccounts;

import java.util.List;

import javax.inject.Inject;

public class GetUserAccountsInteractor implements GetUserAccounts {

    public final MultiAccountRepository repository;

    @Inject
    public GetUserAccountsInteractor(MultiAccountRepository repository) {
        this.repository = repository;
    }

    @Override
    public Promise<List<UserAccount>, Void, Void> execute() {
        return repository.loadAccounts();
    }

    /**
     * This does not call loadAccounts, so it returns whatever the repository holds now,
     * independent of any execute promise still pending.
     */
    @Override
    public List<UserAccount> getAccounts() {
        return repository.getStoredAccounts();
    }
}
