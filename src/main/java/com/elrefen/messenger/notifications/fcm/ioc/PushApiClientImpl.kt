/*
 * Sends the push requests through Neo. Register, registerNonAuthenticated and
 * hasRegisteredSubscriptions run synchronously through subscribed(), which reduces the reply to
 * one boolean. unsubscribePush runs asynchronously and reports its outcome through the callback.
 */
package com.elrefen.messenger.notifications.fcm.ioc

import com.elrefen.messenger.notifications.fcm.network.GetPushSubscriptionsRequest
import com.elrefen.messenger.notifications.fcm.network.PushApiClient
import com.elrefen.messenger.notifications.fcm.network.PushSubscriptionsResponse
import com.elrefen.messenger.notifications.fcm.network.SubscribeNonAuthenticatedPushRequest
import com.elrefen.messenger.notifications.fcm.network.SubscribePushRequest
import com.elrefen.messenger.notifications.fcm.network.UnsubscribePushRequest
import com.elrefen.neo.core.Neo
import com.elrefen.neo.core.requestsender.ApiRequest
import javax.inject.Inject

/** [PushApiClient] over the backend API; an API error counts as "not subscribed". */
class PushApiClientImpl @Inject constructor(private val neo: Neo) : PushApiClient {

    /**
     * The token is passed into the request as is, null included.
     */
    override fun register(token: String?, notificationTypes: List<String>) =
        subscribed(SubscribePushRequest(token, notificationTypes))

    override fun registerNonAuthenticated(token: String?, notificationTypes: List<String>) =
        subscribed(SubscribeNonAuthenticatedPushRequest(token, notificationTypes))

    override fun hasRegisteredSubscriptions() = subscribed(GetPushSubscriptionsRequest())

    /**
     * The callback gets true when the request completes and false when it fails. The response body
     * is not read.
     */
    override fun unsubscribePush(callback: PushApiClient.UnsubscribePushCallback) {
        neo.send(UnsubscribePushRequest())
            .done { callback.onUnsubscribed(true) }
            .fail { callback.onUnsubscribed(false) }
    }

    private fun subscribed(request: ApiRequest<PushSubscriptionsResponse>): Boolean {
        // Waits for the reply on the calling thread, so callers must not be on the main thread.
        val result = neo.executeSync(request)
        // True only for a successful reply whose subscribed flag is set. An API error (left side)
        // and a reply with subscribed false both give false.
        return result.isRight && result.right.subscribed
    }
}
