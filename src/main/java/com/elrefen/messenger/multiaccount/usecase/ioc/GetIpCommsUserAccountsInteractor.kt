/*
 * Narrows the full account list from GetUserAccounts down to the accounts whose login mode is
 * IPCOMMS, and returns the result as a promise with the same types.
 */
package com.elrefen.messenger.multiaccount.usecase.ioc

import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseScheduler
import com.elrefen.messenger.global.novum.domain.LoginMode
import com.elrefen.messenger.multiaccount.domain.model.UserAccount
import com.elrefen.messenger.multiaccount.usecase.GetIpCommsUserAccounts
import com.elrefen.messenger.multiaccount.usecase.GetUserAccounts
import javax.inject.Inject

/**
 * GetIpCommsUserAccounts interactor defined for invoking it from presentation/UI layer.
 */
class GetIpCommsUserAccountsInteractor @Inject constructor(private val getUserAccounts: GetUserAccounts)
      : GetIpCommsUserAccounts {
    /**
     * Returns the chained promise rather than a list, so callers get the filtered list when the
     * upstream list resolves. An empty upstream list yields an empty list, and the remaining
     * accounts keep their order.
     */
    override fun execute(): Promise<List<UserAccount>, Void, Void> =
        getUserAccounts.execute()
                // Keeps only the ipcomms accounts, filtered immediately on resolution.
                .then(PromiseScheduler.Immediately.doneFilter { accounts: List<UserAccount> ->
                    accounts.filter { it.loginMode == LoginMode.IPCOMMS }
                })
}
