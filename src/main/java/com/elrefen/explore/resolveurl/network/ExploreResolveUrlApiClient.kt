/*
 * Sends an ExploreResolveUrlApiRequest built from the raw params string through Neo and returns
 * the Either result. A successful ExploreResolveUrlApiResponse passes through unchanged, and every
 * failure is turned into ExploreResolveUrlApiError.
 */
package com.elrefen.explore.resolveurl.network

import android.support.v4.media.session.MediaSessionCompat
import com.elrefen.commons.base.Either
import com.elrefen.commons.log.Logger
import com.elrefen.neo.core.Neo
import javax.inject.Inject

open class ExploreResolveUrlApiClient @Inject constructor(
    private val neo: Neo
) {

    open fun resolveUrl(params: String): Either<ExploreResolveUrlApiError, ExploreResolveUrlApiResponse> =
        neo
            .sendRequest(ExploreResolveUrlApiRequest(params))
            .doOnLeft {
                // The failure is logged here because mapLeft replaces every cause with the same
                // ExploreResolveUrlApiError, and callers can no longer see the detail.
                Logger.error(
                    TAG, "Error resolving Explore URL: ${MediaSessionCompat.describeError(it)}"
                )
            }
            .mapLeft { ExploreResolveUrlApiError }

    companion object {
        private const val TAG = "ExploreResolveUrlApiClient"
    }
}
