/*
 * Fetches explore content for a supported version through Neo and turns the outcome into a promise
 * of the response or a typed error. A successful response resolves only when it reports content
 * available; otherwise it rejects with DataNotAvailable when the reason is requestedToProvider,
 * else with Generic. A DataApiError with code 201 maps to ClearCache, and any other error maps to
 * Generic.
 */
package com.elrefen.explore.content.network

import com.elrefen.commons.base.Either
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseScheduler
import com.elrefen.deferred.rejected
import com.elrefen.deferred.resolved
import com.elrefen.deferred.then
import com.elrefen.neo.core.Neo
import com.elrefen.neo.core.requestsender.ApiError
import com.elrefen.neo.core.requestsender.DataApiError

import javax.inject.Inject

internal class ExploreContentApiClient @Inject constructor(
    private val neo: Neo,
    private val deferredFactory: DeferredFactory
) {

    fun getContent(
        supportedVersion: String
    ): Promise<ExploreContentApiResponse, ExploreContentApiError, Unit> {
        // The filter predicate is false for every ApiError and true only for an unavailable
        // response whose reason is requestedToProvider.
        val request = neo
            .requestWithErrorFilter(GetExploreContentApiRequest(supportedVersion)) { response: Either<ApiError, ExploreContentApiResponse> ->
                response.fold(
                    { false },
                    { isRequestedToProvider(it) }
                )
            }
        return request.then(
            PromiseScheduler.Executor.Immediate,
            { apiResponse ->
                if (apiResponse.available) {
                    // content available
                    deferredFactory.resolved(apiResponse)
                } else {
                    // An unavailable response with a null or different reason falls through to
                    // Generic.
                    if (isRequestedToProvider(apiResponse)) {
                        deferredFactory.rejected(ExploreContentApiError.DataNotAvailable)
                    } else {
                        deferredFactory.rejected(ExploreContentApiError.Generic)
                    }
                }
            },
            { apiError ->
                val mappedError = if (apiError is DataApiError && apiError.errorCode == 201) {
                    // For example, a DataApiError with errorCode 201 becomes ClearCache, while the
                    // same class with code 500, or any other ApiError type, becomes Generic.
                    ExploreContentApiError.ClearCache
                } else {
                    ExploreContentApiError.Generic
                }
                deferredFactory.rejected(mappedError)
            }
        )
    }

    /**
     * True only when available is false and the reason equals requestedToProvider exactly; a null
     * reason gives false.
     */
    private fun isRequestedToProvider(
        response: ExploreContentApiResponse
    ): Boolean {
        return !response.available && response.notAvailableReason == "requestedToProvider"
    }
}
