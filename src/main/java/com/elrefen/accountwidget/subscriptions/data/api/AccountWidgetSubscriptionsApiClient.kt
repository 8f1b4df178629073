/*
 * Offers the API's subscription options through the FilterableStorage interface as a read-only
 * source. get sends the authenticated getSubscriptions request and wraps the single reply in a
 * one-element collection. save and delete resolve at once and do nothing. Failures are narrowed to
 * WidgetSubscriptionDataError subtypes, so callers can tell a refused session from a lack of data.
 */
package com.elrefen.accountwidget.subscriptions.data.api

import android.support.v4.media.session.MediaSessionCompat
import com.elrefen.accountwidget.subscriptions.data.AuthWidgetSubscriptionDataError
import com.elrefen.accountwidget.subscriptions.data.NoDataWidgetSubscriptionDataError
import com.elrefen.accountwidget.subscriptions.data.SubscriptionOptionJsonModel
import com.elrefen.accountwidget.subscriptions.data.WidgetSubscriptionDataError
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import com.elrefen.deferred.mapError
import com.elrefen.neo.core.Neo
import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.Authenticated
import com.elrefen.neo.core.requestsender.ApiRequest
import com.elrefen.neo.core.requestsender.AuthenticationApiError
import com.elrefen.storage.FilterableStorage
import com.google.gson.annotations.SerializedName
import javax.inject.Inject

/** The subscription options as the API gives them. */
data class SubscriptionOptionsDTO(
    @SerializedName("header") val header: String? = null,
    @SerializedName("options") val options: List<SubscriptionOptionJsonModel> = emptyList()
)

/**
 * The request carries no parameters; the reply is parsed as SubscriptionOptionsDTO.
 */
@ApiMethod(agent = "AccountWidget", method = "getSubscriptions", version = "3")
@Authenticated
class GetWidgetSubscriptionsRequest : ApiRequest<SubscriptionOptionsDTO> {
    override fun getResponseClass(): Class<SubscriptionOptionsDTO> = SubscriptionOptionsDTO::class.java
}

/** Reads the subscription options from the API; nothing is written back. */
class AccountWidgetSubscriptionsApiClient @Inject constructor(
    private val neo: Neo,
    private val deferredFactory: DeferredFactory
) : FilterableStorage<SubscriptionOptionsDTO, WidgetSubscriptionDataError, Unit> {

    /**
     * The filter is ignored. On success the collection holds exactly one DTO.
     */
    override fun get(filter: Unit?): Promise<Collection<SubscriptionOptionsDTO>, WidgetSubscriptionDataError, Unit> =
        neo.request(GetWidgetSubscriptionsRequest())
            .then { listOf(it) as Collection<SubscriptionOptionsDTO> }
            .mapError {
                // Any failure other than authentication, network errors included, is reported as
                // no data.
                if (it is AuthenticationApiError) AuthWidgetSubscriptionDataError() else NoDataWidgetSubscriptionDataError()
            }

    /**
     * This resolves without sending anything, since the API side is only read.
     */
    override fun save(elements: Collection<SubscriptionOptionsDTO>): Promise<Unit, WidgetSubscriptionDataError, Unit> =
        MediaSessionCompat.resolvedPromise(deferredFactory)

    override fun delete(elements: Collection<SubscriptionOptionsDTO>): Promise<Unit, WidgetSubscriptionDataError, Unit> =
        MediaSessionCompat.resolvedPromise(deferredFactory)
}
