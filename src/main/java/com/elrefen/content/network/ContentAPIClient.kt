/*
 * Sends content requests through Neo and turns each reply into a content-level promise. Both
 * methods pass the promise from neo.send to MediaSessionCompat.map on the immediate scheduler with
 * three mappers: one for the done value, one that turns any ApiError into ContentAPIError.Generic,
 * and one that drops the progress value to Unit. Callers of these methods therefore see a single
 * error case and none of the ApiError details.
 */
package com.elrefen.content.network

import android.support.v4.media.session.MediaSessionCompat
import com.elrefen.chat.mediacontentengagement.network.EngagementCardResponse
import com.elrefen.chat.mediacontentengagement.network.GetEngagementCardRequest
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseScheduler
import com.elrefen.neo.core.Neo
import com.elrefen.neo.core.requestsender.ApiError
import javax.inject.Inject

/**
 * Neo is the only dependency and is injected; both requests go through neo.send.
 */
open class ContentAPIClient @Inject constructor(
    private val neo: Neo
) {

    // Maps the done, fail and progress values of the request's promise on the immediate scheduler.
    open fun getFeaturedChannels(): Promise<FeaturedChannelsDTO, ContentAPIError, Unit> {
        // Copies contentBrand and channels out of the response's featuredChannels into a new
        // FeaturedChannelsDTO rather than returning the wrapper.
        return MediaSessionCompat.map(
            neo.send(GetFeaturedChannelsRequest()),
            PromiseScheduler.Executor.Immediate,
            { response: GetFeaturedChannelsResponse -> FeaturedChannelsDTO(response.featuredChannels.contentBrand, response.featuredChannels.channels) },
            { _: ApiError -> ContentAPIError.Generic },
            { _: Void -> })
    }

    /**
     * Fetches the engagement card for one conversation; the response passes through unchanged,
     * while errors and progress are mapped as for featured channels.
     */
    open fun getEngagementCard(conversationId: String): Promise<EngagementCardResponse, ContentAPIError, Unit> {
        val request = GetEngagementCardRequest(conversationId)
        return MediaSessionCompat.map(
            neo.send(request),
            PromiseScheduler.Executor.Immediate,
            { response: EngagementCardResponse -> response },
            { _: ApiError -> ContentAPIError.Generic },
            { _: Void -> })
    }
}
