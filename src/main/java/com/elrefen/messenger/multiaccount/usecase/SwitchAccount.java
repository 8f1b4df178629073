package com.elrefen.messenger.multiaccount.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.login.bl.LogoutAttemptError;

/**
 * Ends the current account's session and makes the given account the current one.
 */
public interface SwitchAccount {
    Promise<Void, LogoutAttemptError, Void> switchTo(String accountId);
}
