/*
 * Exposes the user's accounts in two ways: as a Promise that resolves later, or as a list returned
 * at once.
 */
package com.elrefen.messenger.multiaccount.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.multiaccount.domain.model.UserAccount;

import java.util.List;

public interface GetUserAccounts {
    Promise<List<UserAccount>, Void, Void> execute();

    List<UserAccount> getAccounts();
}
