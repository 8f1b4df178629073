/*
 * Declares the contract for ending the current session, with any LogoutAttemptError reported
 * through the returned Promise.
 */
package com.elrefen.messenger.multiaccount.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.login.bl.LogoutAttemptError;

public interface DisableCurrentAccount {
    Promise<Void, LogoutAttemptError, Void> execute();
}
