package com.elrefen.messenger.multiaccount.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.statistics.analytics.LogoutReason;

/**
 * Logs out every logged account, one after the other.
 */
public interface RemoveAllAccounts {
    Promise<Void, Exception, Void> execute(LogoutReason reason);
}
