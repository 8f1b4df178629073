package com.elrefen.messenger.multiaccount.storage;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.multiaccount.domain.model.UserAccount;

import java.util.List;

/**
 * Where the accounts and the current account id are kept; an empty id means no current account.
 */
public interface MultiAccountStorage {
    Optional<String> getCurrentAccountId();

    void setCurrentAccountId(String accountId);

    List<UserAccount> getAccounts();

    Promise<List<UserAccount>, Void, Void> getAccountsAsync();

    void removeAccount(String accountId);

    void saveAccount(UserAccount userAccount);
}
