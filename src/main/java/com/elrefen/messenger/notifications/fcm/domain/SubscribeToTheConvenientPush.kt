/*
 * Chooses the push type from login state each time it is called: with a logged account it
 * delegates to the authenticated use case, and otherwise to the non-authenticated one. resubscribe
 * differs only on the authenticated side, where it calls resubscribe. The non-authenticated use
 * case has a single subscribe, which both methods use.
 */
package com.elrefen.messenger.notifications.fcm.domain

import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount
import javax.inject.Inject

class SubscribeToTheConvenientPush @Inject constructor(private val hasLoggedAccount: HasLoggedAccount, private val subscribeToAuthenticatedPush: SubscribeToAuthenticatedPush,
                                                       private val subscribeToNonAuthenticatedPush: SubscribeToNonAuthenticatedPush) {
    fun subscribe() {
        if(hasLoggedAccount.get()) subscribeToAuthenticatedPush.subscribe() else subscribeToNonAuthenticatedPush.subscribe()
    }

    fun resubscribe() {
        if(hasLoggedAccount.get()) subscribeToAuthenticatedPush.resubscribe() else subscribeToNonAuthenticatedPush.subscribe()
    }

}
