/*
 * Pairs a logout that takes a LogoutReason and returns a Promise with a removal by account id that
 * returns nothing.
 */
package com.elrefen.messenger.multiaccount.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.login.bl.LogoutAttemptError;
import com.elrefen.statistics.analytics.LogoutReason;

public interface RemoveAccount {
    Promise<Void, LogoutAttemptError, Void> removeAccount(LogoutReason reason);

    void execute(String accountId);
}
