package com.elrefen.core.adapter.explore

import com.elrefen.explore.content.usecase.AccountChanges
import com.elrefen.messenger.multiaccount.dispatcher.AccountStateDispatcher
import io.reactivex.Observable
import javax.inject.Inject

/**
 * An account change is a new enabled account (another user id) on the account state stream.
 */
class AccountChangesAdapter @Inject constructor(
    private val accountStateDispatcher: AccountStateDispatcher
) : AccountChanges {
    override fun invoke(): Observable<Unit> =
        accountStateDispatcher.stateObservable
            .filter { it is AccountStateDispatcher.State.Enabled }
            .distinctUntilChanged()
            .map { Unit }
}
