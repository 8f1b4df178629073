package com.elrefen.messenger.notifications.fcm.domain

import com.elrefen.messenger.notifications.PushNotificationSelector
import com.elrefen.messenger.tracking.AppsFlyer
import javax.inject.Inject

/**
 * Subscribes the logged account to push, with the notification types its plan allows; the push
 * token also goes to AppsFlyer (uninstall tracking).
 */
open class SubscribeToAuthenticatedPush @Inject constructor(
    private val pushBL: PushBL,
    private val pushNotificationSelector: PushNotificationSelector,
    private val appsFlyer: AppsFlyer
) {
    /** Registers in the background, unless the saved subscription is still fresh. */
    open fun subscribe() {
        pushNotificationSelector.selectNotificationTypes().done { types ->
            pushBL.activateAuthenticatedPush(types)
            registerTokenInAppsFlyer()
        }
    }

    /** Registers again now (a new token), whatever the saved subscription is. */
    open fun resubscribe() {
        pushNotificationSelector.selectNotificationTypes().done { types ->
            pushBL.forceReactivateAuthenticatedPush(types)
            registerTokenInAppsFlyer()
        }
    }

    private fun registerTokenInAppsFlyer() {
        pushBL.getLastGeneratedToken().ifPresent { appsFlyer.registerPushToken(it) }
    }
}
