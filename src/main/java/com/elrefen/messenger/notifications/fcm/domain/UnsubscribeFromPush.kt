package com.elrefen.messenger.notifications.fcm.domain

import com.elrefen.commons.concurrent.JobDispatcher
import javax.inject.Inject

/**
 * Drops the push subscription (on logout), off the caller's thread: PushBL.unsubscribe waits for
 * the registration permit.
 */
open class UnsubscribeFromPush @Inject constructor(
    private val jobDispatcher: JobDispatcher,
    private val pushBL: PushBL
) {
    open fun execute() {
        jobDispatcher.dispatch(Runnable { pushBL.unsubscribe() })
    }
}
