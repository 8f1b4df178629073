/*
 * Asks the scheduler to run a non-authenticated push subscription after a fixed delay of 10, in
 * whatever unit scheduleSubscribe takes. Every call passes the same delay.
 */
package com.elrefen.messenger.notifications.fcm.domain

import com.elrefen.messenger.notifications.fcm.network.NonAuthenticatedPushSubscribeTaskScheduler
import javax.inject.Inject

private const val NON_AUTHENTICATED_SUBSCRIPTION_SCHEDULE_DELAY = 10

open class SubscribeToNonAuthenticatedPush @Inject constructor(private val nonAuthenticatedPushScheduler: NonAuthenticatedPushSubscribeTaskScheduler) {
    fun subscribe() {
        nonAuthenticatedPushScheduler.scheduleSubscribe(NON_AUTHENTICATED_SUBSCRIPTION_SCHEDULE_DELAY)
    }
}
