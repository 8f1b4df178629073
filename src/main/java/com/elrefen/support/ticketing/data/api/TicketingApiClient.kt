/*
 * Wraps the ticketing endpoints sent through neo and turns every failure into a TicketingError, so
 * callers handle one error type. The creation flow, ticket creation and detail calls are single
 * requests whose errors go through mapError. The ticket list instead goes through executeWithRetry
 * with the isSessionExpired check, and its result is piped into a new promise built by
 * deferredFactory.
 */
package com.elrefen.support.ticketing.data.api

import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseScheduler
import com.elrefen.deferred.error
import com.elrefen.deferred.mapError
import com.elrefen.deferred.pipe
import com.elrefen.deferred.success
import com.elrefen.neo.core.Neo
import com.elrefen.neo.core.requestsender.ApiError
import com.elrefen.neo.core.requestsender.DataApiError
import com.elrefen.support.ticketing.data.TicketingError
import com.elrefen.support.ticketing.data.toTicketingError
import javax.inject.Inject

class TicketingApiClient @Inject constructor(
    private val neo: Neo,
    private val deferredFactory: DeferredFactory
) {
    companion object {
        /**
         * isSessionExpired compares a DataApiError's errorCode against this value.
         */
        private const val SESSION_EXPIRED = -202
    }

    fun getTicketCreationFlow(preFilledSelections: List<String>): Promise<TicketCreationFlowDTO, TicketingError, Unit> =
        neo.request(GetTicketCreationFlowRequest(preFilledSelections)).mapError { e -> e.toTicketingError() }

    fun createTicket(context: Map<String, String>): Promise<TicketDetailDTO, TicketingError, Unit> =
        neo.request(CreateTicketRequest(context))
            .mapError { e -> e.toTicketingError() }

    fun getTickets(): Promise<TicketsListDTO, TicketingError, Unit> =
        neo.executeWithRetry(GetTicketsRequest()) { it.fold({ error -> isSessionExpired(error) }, { false }) }
            .pipe(
                PromiseScheduler.Executor.Immediate,
                { deferredFactory.success(it) },
                { deferredFactory.error<TicketsListDTO, TicketingError>(it.toTicketingError()) }
            )

    fun getTicketDetail(id: String): Promise<TicketDetailDTO, TicketingError, Unit> =
        neo.request(GetTicketDetailRequest(id))
            .mapError { e -> e.toTicketingError() }

    /**
     * Any other ApiError subtype, or any other code, gives false.
     */
    fun isSessionExpired(error: ApiError): Boolean =
        error is DataApiError && error.errorCode == SESSION_EXPIRED
}
