/*
 * Sends the three legacy ticketing requests through Neo and returns their promises. Each method
 * chains the same Fail filter, which turns the failure from Neo into a LegacyTicketingError
 * through toLegacyTicketingError, so the repository only ever handles that error type. Success
 * values pass through unchanged.
 */
package com.elrefen.support.legacyticketing.data.api

import android.support.v4.media.session.MediaSessionCompat
import com.elrefen.deferred.Fail
import com.elrefen.deferred.Promise
import com.elrefen.neo.core.Neo
import com.elrefen.neo.core.requestsender.EmptyApiResult
import com.elrefen.support.chat.data.api.GetFeatureStatusResponseDTO
import com.elrefen.support.legacyticketing.domain.LegacyTicketingError
import javax.inject.Inject

open class LegacyTicketingApiClient @Inject constructor(
    private val neo: Neo
) {

    open fun sendLegacyTicket(categoryKey: Int, description: String, device: String): Promise<EmptyApiResult, LegacyTicketingError, Unit> {
        return neo.request(CreateLegacyTicketRequest(categoryKey, description, device)).then(Fail.Filter.Immediately { MediaSessionCompat.toLegacyTicketingError(it) })
    }

    open fun getLegacyTicketCategories(): Promise<LegacyTicketCategoriesDTO, LegacyTicketingError, Unit> {
        return neo.request(GetLegacyTicketCategoriesRequest()).then(Fail.Filter.Immediately { MediaSessionCompat.toLegacyTicketingError(it) })
    }

    /**
     * Reuses the chat feature's GetFeatureStatusResponseDTO, whose status string the repository
     * compares with "ON".
     */
    open fun getLegacyTicketStatus(): Promise<GetFeatureStatusResponseDTO, LegacyTicketingError, Unit> {
        return neo.request(GetLegacyTicketStatusRequest()).then(Fail.Filter.Immediately { MediaSessionCompat.toLegacyTicketingError(it) })
    }

}
