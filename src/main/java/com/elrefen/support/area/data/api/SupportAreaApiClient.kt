/*
 * Wraps the two Supportarea calls on neo and turns their ApiError failures into SupportAreaError
 * values for callers. Both methods map a ConnectionApiError to ConnectivityError and every other
 * failure to UnknownError. fetchSupportArea also hands neo an error filter built from
 * isExpectedDataError, then re-wraps the outcome through pipe with Immediate scheduling, resolving
 * or rejecting new promises made by deferredFactory.
 */
package com.elrefen.support.area.data.api

import android.support.v4.media.session.MediaSessionCompat
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Fail
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseScheduler
import com.elrefen.neo.core.Neo
import com.elrefen.neo.core.requestsender.ApiError
import com.elrefen.neo.core.requestsender.ConnectionApiError
import com.elrefen.neo.core.requestsender.DataApiError
import com.elrefen.support.area.data.SupportAreaError
import javax.inject.Inject

open class SupportAreaApiClient @Inject internal constructor(
    private val neo: Neo,
    private val deferredFactory: DeferredFactory
) {

    open fun fetchSupportArea(): Promise<SupportAreaDTO, SupportAreaError, Unit> =
        MediaSessionCompat.pipe(
            neo.requestWithErrorFilter(GetSupportAreaRequest(), { it.fold({ isExpectedDataError(it) }, { false }) }),
            PromiseScheduler.Executor.Immediate,
            { MediaSessionCompat.resolvedPromise(deferredFactory, it) },
            {
                val error = if (it is ConnectionApiError) { SupportAreaError.ConnectivityError } else { SupportAreaError.UnknownError }
                MediaSessionCompat.rejectedPromise(deferredFactory, error)
            }
        )

    open fun fetchSupportTopics(query: String): Promise<SupportAreaTopicsDTO, SupportAreaError, Unit> =
        neo.request(GetSupportTopicsRequest(query)).then(Fail.Filter.Immediately { error: ApiError ->
            if (error is ConnectionApiError) SupportAreaError.ConnectivityError else SupportAreaError.UnknownError
        })

    private fun isExpectedDataError(error: ApiError): Boolean =
        when {
            // Only DataApiError carries an errorCode to compare, so every other ApiError subtype
            // counts as not expected.
            error is DataApiError -> error.errorCode == EXPECTED_DATA_ERROR
            else -> false
        }

    companion object {
        private const val EXPECTED_DATA_ERROR = -202
    }
}
