/*
 * API DTOs become data models through the private toData mappers at the end of this file. The
 * results are kept in two places: TicketingStorage holds the list and the details, and
 * TicketCreationFlowStorage holds the creation flow. getTickets, getTicketDetail and createTicket
 * all read or write TicketingStorage, and the real-time subscription made at construction writes
 * to it too. Every read can therefore be affected by a notification that arrives between calls.
 */
package com.elrefen.support.ticketing.data

import com.elrefen.commons.base.Either
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import com.elrefen.deferred.map
import com.elrefen.deferred.success
import com.elrefen.support.ticketing.data.api.TicketCreationDiagnosticWorkflowStepDTO
import com.elrefen.support.ticketing.data.api.TicketCreationDuplicatedStepDTO
import com.elrefen.support.ticketing.data.api.TicketCreationFlowDTO
import com.elrefen.support.ticketing.data.api.TicketCreationLongTextStepDTO
import com.elrefen.support.ticketing.data.api.TicketCreationMissingContactInfoStepDTO
import com.elrefen.support.ticketing.data.api.TicketCreationOptionDTO
import com.elrefen.support.ticketing.data.api.TicketCreationOptionsStepDTO
import com.elrefen.support.ticketing.data.api.TicketCreationPhoneNumberStepDTO
import com.elrefen.support.ticketing.data.api.TicketCreationStepDTO
import com.elrefen.support.ticketing.data.api.TicketCreationUnknownStepDTO
import com.elrefen.support.ticketing.data.api.TicketDTO
import com.elrefen.support.ticketing.data.api.TicketDetailDTO
import com.elrefen.support.ticketing.data.api.TicketStatusDTO
import com.elrefen.support.ticketing.data.api.TicketingApiClient
import com.elrefen.support.ticketing.data.api.TicketingEventTrackingDTO
import com.elrefen.support.ticketing.notifications.TicketingRTNotification
import com.elrefen.support.ticketing.notifications.TicketingRTNotificationHandler
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tickets from the ticketing API, kept in memory: the list and each detail are shown from the
 * cache first and then refreshed. A real-time status change drops the ticket from the cache.
 * The creation flow of the ticket being created is kept until its context is cleared.
 */
@Singleton
open class TicketingRepository @Inject constructor(
    rtNotificationHandler: TicketingRTNotificationHandler,
    private val apiClient: TicketingApiClient,
    private val creationFlowStorage: TicketCreationFlowStorage,
    private val storage: TicketingStorage,
    private val deferredFactory: DeferredFactory
) {
    /**
     * Subscribed once, when the singleton is built. A failed creation is handled like a status
     * change: both remove the ticket by its id from storage, and any other notification kind is
     * ignored.
     */
    init {
        rtNotificationHandler.observeNotifications().subscribe { notification ->
            when (notification) {
                is TicketingRTNotification.TicketCreationFailedNotification -> storage.removeTicket(notification.ticketId)
                is TicketingRTNotification.TicketStatusChangedNotification -> storage.removeTicket(notification.ticketId)
            }
        }
    }

    /** Pre-filled selections ask the API for a new flow; without them the flow kept is used. */
    open fun getTicketCreationFlow(preFilledSelections: List<String>): Promise<TicketCreationFlowData, TicketingError, Unit> {
        // One deferred serves both paths, so callers get a single promise whether the flow comes
        // from storage or from the API.
        val deferred = deferredFactory.build<TicketCreationFlowData, TicketingError, Unit>()
        // Kept as a lambda so the API is called only when needed. On success the mapped flow is
        // stored before the deferred resolves, so a later call without selections can reuse it. On
        // failure the API's error is passed on unchanged.
        val fetch = {
            apiClient.getTicketCreationFlow(preFilledSelections)
                .done { flow -> flow.toData().also { creationFlowStorage.setFlowData(it) }.let { deferred.resolve(it) } }
                .fail { deferred.reject(it) }
        }
        // With emptyList() the stored flow is tried first, and the API is called only if loading
        // it fails. With a selection such as ["x"] the API is always called, and its flow replaces
        // the stored one.
        if (preFilledSelections.isEmpty()) {
            creationFlowStorage.loadFlowData().done { deferred.resolve(it) }.fail { fetch() }
        } else {
            fetch()
        }
        return deferred
    }

    /** A created ticket is kept as a detail, and the list is asked again next time. */
    open fun createTicket(context: Map<String, String>): Promise<TicketDetailData, TicketingError, Unit> =
        apiClient.createTicket(context).map { dto ->
            dto.toData().also {
                // Clear runs first so that the new detail put right after it is not wiped along
                // with the rest.
                storage.clear()
                storage.putTicketDetail(it)
            }
        }

    /** The cached list (when there is one), then the API's; an empty list is NoTicketsError. */
    open fun getTickets(): Observable<Either<TicketingError, List<TicketData>>> =
        Observable.create { emitter ->
            storage.getTickets()?.let { emitter.onNext(Either.right(it)) }
            // The API is asked even when a cached list was already emitted. A subscriber can
            // therefore get two values: the cached list, then the fresh result.
            apiClient.getTickets()
                .done { dto ->
                    val tickets = dto.ticketsList.map { it.toData() }
                    // An empty result is stored too. On the next call it is then emitted from the
                    // cache as Right(emptyList) before the API answers.
                    storage.setTickets(tickets)
                    // For example, 0 tickets gives Left(NoTicketsError), while 3 tickets gives
                    // Right with those 3.
                    emitter.onNext(if (tickets.isEmpty()) Either.left(TicketingError.NoTicketsError) else Either.right(tickets))
                    emitter.onComplete()
                }
                .fail { error ->
                    emitter.onNext(Either.left(error))
                    // A failure can come right after a cached list, so the subscriber sees the
                    // list and then Left(error). The stream completes in both cases.
                    emitter.onComplete()
                }
        }

    /**
     * A stored detail is returned without asking the API. Only a miss fetches the detail, and the
     * fetched one is stored for the next call.
     */
    open fun getTicketDetail(id: String): Promise<TicketDetailData, TicketingError, Unit> =
        storage.getTicketDetail(id)?.let { deferredFactory.success<TicketDetailData, TicketingError>(it) }
            ?: apiClient.getTicketDetail(id).map { dto -> dto.toData().also { storage.putTicketDetail(it) } }

    /**
     * After this, getTicketCreationFlow with no selections has nothing stored to load and falls
     * back to the API.
     */
    open fun clearCache() {
        storage.clear()
        creationFlowStorage.clearFlowData()
    }
}

private fun TicketStatusDTO.toData() = TicketStatusData(name, type)

private fun TicketDTO.toData() = TicketData(id, creationDate, origin, title, status.toData())

/**
 * An event without a status keeps a null status, and the events keep the order the DTO gives.
 */
private fun TicketDetailDTO.toData() = TicketDetailData(id, title, code, line, events.map {
    TicketEventData(it.date, it.eventType, it.status?.toData(), it.text, it.detailText)
})

private fun TicketingEventTrackingDTO.toData() = TicketEventTrackingData(screenName, category, action, label)

private fun TicketCreationOptionDTO.toData() =
    TicketCreationOptionData(optionType, text, detailText, contextValue, nextStepId, eventTracking.toData())

/**
 * The steps map keeps its keys unchanged; only each value is converted.
 */
private fun TicketCreationFlowDTO.toData() =
    TicketCreationFlowData(initialStepId, initialContext, steps.mapValues { it.value.toData() })

/**
 * Each step keeps its own event tracking, except the options step, whose tracking sits on each
 * option. An unknown step type becomes the single TicketCreationUnknownStepData object, with
 * nothing carried over from the DTO.
 */
private fun TicketCreationStepDTO.toData(): TicketCreationStepData = when (this) {
    is TicketCreationOptionsStepDTO -> TicketCreationOptionsStepData(title, contextKey, options.map { it.toData() })
    is TicketCreationPhoneNumberStepDTO ->
        TicketCreationPhoneNumberStepData(title, placeholder, contextKey, nextStepId, eventTracking.toData())
    is TicketCreationLongTextStepDTO ->
        TicketCreationLongTextStepData(title, placeholder, contextKey, minLength, maxLength, nextStepId, eventTracking.toData())
    is TicketCreationDuplicatedStepDTO -> TicketCreationDuplicatedStepData(title, ticket.toData(), eventTracking.toData())
    is TicketCreationMissingContactInfoStepDTO -> TicketCreationMissingContactInfoStepData(phoneNumber, eventTracking.toData())
    is TicketCreationDiagnosticWorkflowStepDTO ->
        TicketCreationDiagnosticWorkflowStepData(workflowId, title, description, eventTracking.toData())
    is TicketCreationUnknownStepDTO -> TicketCreationUnknownStepData
}
