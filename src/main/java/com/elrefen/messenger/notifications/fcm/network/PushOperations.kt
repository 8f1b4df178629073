/*
 * Request and response types for the Push agent's four version-3 methods. Every request names
 * PushSubscriptionsResponse as its response class, so each reply is parsed into it. Since every
 * field has a default, a reply without "subscribed" reads as false and one without
 * "notificationTypes" as null. Only subscribeNonAuthenticated is marked @NonAuthenticated; the
 * other three are @Authenticated.
 */
package com.elrefen.messenger.notifications.fcm.network

import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.Authenticated
import com.elrefen.neo.core.annotations.NonAuthenticated
import com.elrefen.neo.core.requestsender.ApiRequest
import com.google.gson.annotations.SerializedName

/** The push subscriptions the backend holds for a device: the notification types of each. */
data class PushSubscriptionsResponse(
    @SerializedName("subscribed") val subscribed: Boolean = false,
    @SerializedName("notificationTypes") val notificationTypes: List<String>? = null
)

/**
 * The body has two keys, "token" (nullable) and "notificationTypes". This request is sent for a
 * logged-in account.
 */
@ApiMethod(agent = "Push", method = "subscribe", version = "3")
@Authenticated
class SubscribePushRequest(
    @SerializedName("token") val token: String?,
    @SerializedName("notificationTypes") val notificationTypes: List<String>
) : ApiRequest<PushSubscriptionsResponse> {
    override fun getResponseClass(): Class<PushSubscriptionsResponse> = PushSubscriptionsResponse::class.java
}

/**
 * Same body as SubscribePushRequest, but sent without an account session, for a device with nobody
 * logged in.
 */
@ApiMethod(agent = "Push", method = "subscribeNonAuthenticated", version = "3")
@NonAuthenticated
class SubscribeNonAuthenticatedPushRequest(
    @SerializedName("token") val token: String?,
    @SerializedName("notificationTypes") val notificationTypes: List<String>
) : ApiRequest<PushSubscriptionsResponse> {
    override fun getResponseClass(): Class<PushSubscriptionsResponse> = PushSubscriptionsResponse::class.java
}

/**
 * Has no body fields. PushApiClientImpl reads only the subscribed flag of the reply.
 */
@ApiMethod(agent = "Push", method = "getSubscriptions", version = "3")
@Authenticated
class GetPushSubscriptionsRequest : ApiRequest<PushSubscriptionsResponse> {
    override fun getResponseClass(): Class<PushSubscriptionsResponse> = PushSubscriptionsResponse::class.java
}

/**
 * Also parsed as PushSubscriptionsResponse, although PushApiClientImpl.unsubscribePush looks only
 * at success or failure.
 */
@ApiMethod(agent = "Push", method = "unsubscribe", version = "3")
@Authenticated
class UnsubscribePushRequest : ApiRequest<PushSubscriptionsResponse> {
    override fun getResponseClass(): Class<PushSubscriptionsResponse> = PushSubscriptionsResponse::class.java
}
