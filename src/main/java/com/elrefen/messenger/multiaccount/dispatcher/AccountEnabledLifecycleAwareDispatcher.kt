/*
 * Builds a promise that settles once an account has been set and the lifecycle promise has also
 * completed. Its value is the account's user id, and it has no failure or progress payload.
 */
package com.elrefen.messenger.multiaccount.dispatcher

import android.support.v4.media.session.MediaSessionCompat

import com.elrefen.common.lifecycle.LifecycleUpdateDispatcher
import com.elrefen.deferred.DeferredManager
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseScheduler

import javax.inject.Inject

open class AccountEnabledLifecycleAwareDispatcher @Inject constructor(
    private val deferredManager: DeferredManager,
    private val accountStateDispatcher: AccountStateDispatcher,
    private val lifecycleUpdateDispatcher: LifecycleUpdateDispatcher
) {
    open fun onceAccountEnabledAndAppHasBeenInForeground(): Promise<String, Unit, Unit> {
        // The two promises are combined with the account first. The first lambda reads entry 0,
        // the account's slot, as the user id. The failure and progress lambdas are empty, leaving
        // Unit. The immediate executor runs the mapping on whichever thread completes the combined
        // promise.
        return MediaSessionCompat.map(
            deferredManager.`when`(
                accountStateDispatcher.account,
                lifecycleUpdateDispatcher.getPromise()
            ),
            PromiseScheduler.Executor.Immediate,
            { results ->
                results[0].result as String
            },
            {

            },
            {

            }
        )
    }
}
