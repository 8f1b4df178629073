/*
 * Fetches the explore detail for a content type and id by sending GetExploreDetailApiRequest
 * through Neo. Any left-side error is logged and collapsed into the single ExploreDetailApiError
 * value, while a successful response passes through unchanged.
 */
package com.elrefen.explore.detail.network

import android.support.v4.media.session.MediaSessionCompat
import com.elrefen.commons.base.Either
import com.elrefen.commons.log.Logger
import com.elrefen.neo.core.Neo
import javax.inject.Inject

open class ExploreDetailApiClient @Inject constructor(private val neo: Neo) {

    /**
     * Because mapLeft discards the original error, callers see only ExploreDetailApiError and
     * cannot tell failure causes apart.
     */
    open fun getDetail(type: String, id: String): Either<ExploreDetailApiError, ExploreDetailApiResponse> =
        neo.sendRequest(GetExploreDetailApiRequest(type, id))
            .doOnLeft { apiError ->
                Logger.error("ExploreDetailApiClient", "Error getting Explore detail: ${MediaSessionCompat.describeError(apiError)}")
            }
            .mapLeft { ExploreDetailApiError }
}
