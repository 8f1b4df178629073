package com.elrefen.messenger.multiaccount.usecase

import com.elrefen.deferred.Promise
import com.elrefen.messenger.multiaccount.domain.model.UserAccount

/**
 * It performs the necessary actions to retrieve the user accounts data.
 *
 * Returns the user accounts data when it is available on success.
 *
 * It will return a [List] of [UserAccount] of accounts that are ipcomms.
 */
interface GetIpCommsUserAccounts {
    /**
     * Progress and failure carry no value, since both are typed Void.
     */
    fun execute(): Promise<List<UserAccount>, Void, Void>
}
