package com.elrefen.messenger.notifications.fcm.network

/** The backend's push subscriptions of this device. The calls block but [unsubscribePush]. */
interface PushApiClient {
    /** Subscribes the token of the logged account to the given notification types. */
    fun register(token: String?, notificationTypes: List<String>): Boolean

    /** Subscribes the token of a device with no logged account to the given types. */
    fun registerNonAuthenticated(token: String?, notificationTypes: List<String>): Boolean

    /** Whether the backend still holds subscriptions for this device. */
    fun hasRegisteredSubscriptions(): Boolean

    fun unsubscribePush(callback: UnsubscribePushCallback)

    interface UnsubscribePushCallback {
        fun onUnsubscribed(unsubscribed: Boolean)
    }
}
