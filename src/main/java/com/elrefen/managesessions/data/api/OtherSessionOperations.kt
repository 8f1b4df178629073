/*
 * Declares the two Sessions API requests of session management and the adapters that turn their
 * outcomes into feature types: the list result yields its session DTOs, an empty close result
 * yields Unit, and any API error becomes a ManageSessionError. Both requests are marked
 * @Authenticated.
 */
package com.elrefen.managesessions.data.api

import com.elrefen.managesessions.data.ManageSessionError
import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.Authenticated
import com.elrefen.neo.core.requestsender.ApiError
import com.elrefen.neo.core.requestsender.ApiRequest
import com.elrefen.neo.core.requestsender.ConnectionApiError
import com.elrefen.neo.core.requestsender.EmptyApiResult
import com.elrefen.neo.core.requestsender.EmptyResultApiRequest
import com.google.gson.annotations.SerializedName

/** Lists the sessions the account has open on other devices. */
@ApiMethod(agent = "Sessions", method = "getOtherSessions", version = "1")
@Authenticated
class GetOtherSessionRequest : ApiRequest<GetOtherSessionResult> {
    override fun getResponseClass(): Class<GetOtherSessionResult> = GetOtherSessionResult::class.java
}

/** Closes the sessions with these ids. */
@ApiMethod(agent = "Sessions", method = "closeOtherSessions", version = "1")
@Authenticated
class CloseOtherSessionRequest(@SerializedName("sessionIds") val sessionIds: List<String>) : EmptyResultApiRequest

/**
 * Returns the result's sessions as they are, with no filtering or mapping.
 */
fun GetOtherSessionResult.otherSessionsResult(): Collection<DeviceSessionDTO> = sessionDTOs

object CloseOtherSessionResult {
    /**
     * A close returns no data, so success carries only Unit.
     */
    fun closeSessionsResult(result: EmptyApiResult) = Unit
}

/** A connection failure is told apart; every other API failure is unknown. */
object ApiClientError {
    fun otherSessionsError(error: ApiError): ManageSessionError = toManageSessionError(error)

    fun closeSessionsError(error: ApiError): ManageSessionError = toManageSessionError(error)

    /**
     * Only ConnectionApiError maps to ConnectivityError; every other ApiError maps to
     * UnknownError.
     */
    private fun toManageSessionError(error: ApiError): ManageSessionError =
            if (error is ConnectionApiError) ManageSessionError.ConnectivityError else ManageSessionError.UnknownError
}

object ApiClientProgress {
    /**
     * Progress events carry nothing (Void?) and are ignored.
     */
    fun otherSessionsDone(progress: Void?) = Unit

    fun closeSessionsDone(progress: Void?) = Unit
}
