/*
 * Holds the assistant's conversation state for one activity scope and feeds the screen a single
 * stream of answers or errors. createAssistant or restoreAssistant either reuses the Direct Line
 * credentials already stored or fetches a new config. requestConversationConfig builds a cached
 * start. sendRequest waits on that start before handing a request to DirectLineRepository.
 * startAssistant subscribes to DirectLineRepository's polled responses: discoverability updates go
 * to DiscoverabilityRepository, and conversation answers go into the shared subject. stopAssistant
 * and resetAssistant end that subscription, and notification and onboarding cards come from API
 * promises that observe and card turn into Observables.
 */
package com.elrefen.assistant.data.repository

import com.annimon.stream.Optional
import com.elrefen.assistant.data.api.AssistantApiClient
import com.elrefen.assistant.data.mapper.ActivityToAssistantResponseMapper
import com.elrefen.assistant.data.model.AssistantConversationResponse
import com.elrefen.assistant.data.model.AssistantDiscoverabilityResponse
import com.elrefen.assistant.data.model.AssistantNotification
import com.elrefen.assistant.data.model.AssistantRequest
import com.elrefen.assistant.data.model.AssistantStateData
import com.elrefen.assistant.data.model.InternalRequest
import com.elrefen.assistant.data.model.OpenNotificationAssistantRequest
import com.elrefen.assistant.data.model.UnknownStateData
import com.elrefen.assistant.data.model.exceptions.AssistantError
import com.elrefen.assistant.data.model.exceptions.AssistantNoNetworkError
import com.elrefen.assistant.data.model.exceptions.AssistantServerError
import com.elrefen.assistant.data.storage.AssistantStorage
import com.elrefen.commons.base.Either
import com.elrefen.commons.log.Logger
import com.elrefen.deferred.Done
import com.elrefen.deferred.Fail
import com.elrefen.deferred.Promise
import com.elrefen.directline.model.Activity
import com.elrefen.ioc.ActivitySingleton
import com.elrefen.messenger.core.services.ConnectionMonitor
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * The assistant's data: the Direct Line conversation (started with the conversation config from
 * the API), the bot's answers, the pending and last requests, the screen's stored state, and the
 * notification and onboarding cards the API serves.
 */
@ActivitySingleton
open class AssistantRepository @Inject constructor(
        private val directLineRepository: DirectLineRepository,
        private val activityMapper: ActivityToAssistantResponseMapper,
        private val prefetchResources: AssistantPrefetchResources,
        private val apiClient: AssistantApiClient,
        private val connectionMonitor: ConnectionMonitor,
        private val storage: AssistantStorage,
        private val conversationConfigRepository: AssistantConversationConfigRepository,
        private val discoverabilityRepository: DiscoverabilityRepository
) {
    /**
     * Hot subject, so subscribers get only what is emitted after they subscribe. Errors are sent
     * as Either.left values and never through onError, so the stream stays open after a failed
     * start or poll.
     */
    private val responses = PublishSubject.create<Either<AssistantError, AssistantConversationResponse>>()
    /**
     * The subscription to the polled answers. When it is non-null and not disposed, polling is
     * running, and startAssistant checks this to avoid opening a second poll.
     */
    private var polling: Disposable? = null
    /**
     * The text the user asked for but has not yet sent. It is null when there is none, which
     * pendingRequest returns as an empty Optional.
     */
    private var pendingRequest: String? = null
    /**
     * Never null: it is put back to the default instead of cleared, so lastInternalRequest always
     * has a value to return.
     */
    private var pendingInternalRequest: InternalRequest = InternalRequest.createDefault()
    /**
     * The newest conversation answer from the poll, kept for lastResponse. resetLastResponse and
     * resetAssistant clear it.
     */
    private var lastResponse: AssistantConversationResponse? = null
    /** The conversation's start (config, then Direct Line); requests wait until it has ended. */
    private var conversationStart: Completable = Completable.complete()
    /** The screen's wait for the start, which then starts the poll; a stopped screen's is disposed. */
    private var starting: Disposable? = null

    /** Asks the API for a conversation config and starts a new conversation with it. */
    open fun requestConversationConfig() {
        // cache() runs the config fetch and Direct Line start once, on the first subscription. It
        // replays the completion or error to every later subscriber, so the screen's wait and each
        // sendRequest share one start instead of each opening a conversation.
        conversationStart = Completable.create { emitter ->
            conversationConfigRepository.getConversationConfig(true)
                    .done(Done.Immediately { config ->
                        // The start blocks; a config already there runs this on the caller (the main thread).
                        directLineRepository.start(config).subscribeOn(Schedulers.io()).subscribe({ emitter.onComplete() }, { emitter.tryOnError(it) })
                    })
                    .fail(Fail.Immediately { emitter.tryOnError(AssistantServerError(it.message, it)) })
        }.cache()
        // Subscribing here sets the start going. When it completes, polling begins; a failure
        // reaches the answer stream as a left value.
        starting = conversationStart.subscribe({ startAssistant() }, { onError(it) })
    }

    /** Takes up the stored conversation, or starts a new one when there is none. */
    open fun createAssistant() {
        // restore() also sets the stored token on the Direct Line client. That is why polling can
        // begin here without a new config when a token and a conversation id are both stored.
        if (directLineRepository.restore()) startAssistant() else requestConversationConfig()
    }

    /**
     * Unlike createAssistant, this fetches no new config when no token or conversation id is
     * stored, and it then leaves everything as it is.
     */
    open fun restoreAssistant() {
        if (directLineRepository.restore()) startAssistant()
    }

    open fun startAssistant() {
        // A live poll is kept, so repeated calls (from the screen and from the start's completion)
        // never open a second one. A null or disposed subscription lets a new poll begin.
        if (polling?.isDisposed == false) return
        // Responses are routed by type, and response types other than the two handled here are
        // dropped. A poll error goes to onError and disposes this subscriber, which lets a later
        // startAssistant subscribe again.
        polling = directLineRepository.responses().subscribe({ response ->
            when (response) {
                is AssistantDiscoverabilityResponse -> discoverabilityRepository.handleResponse(response)
                is AssistantConversationResponse -> {
                    // Stored before it is emitted, so a subscriber reacting to the answer already
                    // finds it through lastResponse().
                    lastResponse = response
                    responses.onNext(Either.right(response))
                }
            }
        }, { onError(it) })
    }

    open fun stopAssistant() {
        // Disposing only the screen's wait keeps polling from starting when a still-running start
        // completes later.
        starting?.dispose()
        polling?.dispose()
        // Set to null so that startAssistant's guard sees no poll and the next start subscribes
        // afresh.
        polling = null
    }

    open fun resetAssistant() {
        // Polling stops first. Only then are the Direct Line storage and dialog context and the
        // assistant storage cleared, so no poll runs against storage that is being emptied.
        stopAssistant()
        directLineRepository.reset()
        storage.clearAll()
        lastResponse = null
    }

    /**
     * One hot stream shared by every subscriber in this scope, carrying both answers and errors as
     * Either values.
     */
    open fun responses(): Observable<Either<AssistantError, AssistantConversationResponse>> = responses

    /**
     * With no connection, the request fails at once with AssistantNoNetworkError. Otherwise it
     * waits for the cached start. If that start failed, requestConversationConfig builds a new
     * start (and subscribes the screen's poll to it), and the lambda reads the field again, so the
     * request waits on the new start. Any error still left is wrapped as an AssistantError. defer
     * makes send run only after the start completes, so it reads the conversation id that start
     * stored.
     */
    open fun sendRequest(request: AssistantRequest): Completable =
            // A failed start is asked for again.
            if (connectionMonitor.isConnected) conversationStart.onErrorResumeNext { requestConversationConfig(); conversationStart }
                    .onErrorResumeNext { Completable.error(it as? AssistantError ?: AssistantServerError(it.message.orEmpty(), it)) }
                    .andThen(Completable.defer { directLineRepository.send(request) })
            else Completable.error(AssistantNoNetworkError())

    /**
     * Clears both the stored last request and its request id in Direct Line storage.
     */
    open fun cancelLastRequest() {
        directLineRepository.clearLastRequest()
    }

    /**
     * Read back from the JSON that send stored. The default request is returned when none is
     * stored.
     */
    open fun lastRequest(): AssistantRequest =
            directLineRepository.lastRequest().orElse(AssistantRequest.createDefault())

    /**
     * Empty until the first conversation answer arrives, and again after resetLastResponse or
     * resetAssistant.
     */
    open fun lastResponse(): Optional<AssistantConversationResponse> = Optional.ofNullable(lastResponse)

    open fun resetLastResponse() {
        lastResponse = null
    }

    open fun pendingRequest(): Optional<String> = Optional.ofNullable(pendingRequest)

    open fun setPendingRequest(request: String) {
        pendingRequest = request
    }

    /**
     * Kept apart from the text request. lastInternalRequest returns it until resetPendingRequest
     * puts the default back.
     */
    open fun setPendingInternalRequest(request: InternalRequest) {
        pendingInternalRequest = request
    }

    open fun lastInternalRequest(): InternalRequest = pendingInternalRequest

    /**
     * Clears both pending kinds together: the text one to null, the internal one back to its
     * default.
     */
    open fun resetPendingRequest() {
        pendingRequest = null
        pendingInternalRequest = InternalRequest.createDefault()
    }

    /**
     * UnknownStateData is returned when no state has been stored.
     */
    open fun previousState(): AssistantStateData = storage.state.orElse(UnknownStateData)

    open fun savePreviousState(state: AssistantStateData) {
        storage.saveState(state)
    }

    /**
     * Any result of the API call is ignored here.
     */
    open fun markNotificationAsRead(notificationId: Int) {
        apiClient.markNotificationAsSeen(notificationId)
    }

    /**
     * Goes through sendRequest, so opening a notification gets the same connection check and wait
     * for the start as any other request.
     */
    open fun openNotification(request: OpenNotificationAssistantRequest): Completable = sendRequest(request)

    /**
     * Fetched from the API rather than from the conversation, then mapped like an answer. A
     * failure arrives as a left value, not as an error.
     */
    open fun getNotificationCard(cardId: String): Observable<Either<AssistantError, AssistantConversationResponse>> =
            card(apiClient.getNotificationCard(cardId))

    open fun getOnboardingCard(cardId: String): Observable<Either<AssistantError, AssistantConversationResponse>> =
            card(apiClient.getOnboardingCard(cardId))

    /**
     * Emits the notification once and completes, or fails with the API's AssistantError.
     */
    open fun getNotification(notificationId: String): Observable<AssistantNotification> =
            observe(apiClient.getNotificationData(notificationId))

    /** The newest notification's id is kept, so that all of them can be marked seen up to it. */
    open fun getUnreadNotifications(): Observable<List<AssistantNotification>> =
            observe(apiClient.unreadNotifications)
                    .doOnNext { list -> list.maxByOrNull { it.notificationId }?.let { storage.saveStoredInteger(it.notificationId) } }

    /** The id of the newest notification fetched (empty before any). */
    open fun getLatestNotificationId(): Optional<Int> = storage.storedInteger

    /**
     * Uses the same mapper as conversation answers. onErrorReturn turns any failure into a left
     * value and completes, so the stream ends after exactly one value either way. Non-assistant
     * errors are wrapped with an empty message when they have none.
     */
    private fun card(promise: Promise<Activity, AssistantError, Void>) = observe(promise)
            .map { Either.right<AssistantError, AssistantConversationResponse>(activityMapper.map(it)) }
            .onErrorReturn { Either.left(it as? AssistantError ?: AssistantServerError(it.message.orEmpty(), it)) }

    /**
     * Adapts a promise into an Observable that emits its result once and completes, or fails with
     * its error. tryOnError drops an error that arrives after the subscriber has disposed, instead
     * of reporting it globally.
     */
    private fun <D : Any> observe(promise: Promise<D, AssistantError, Void>): Observable<D> = Observable.create { emitter ->
        promise.done(Done.Immediately<D> { emitter.onNext(it); emitter.onComplete() })
                .fail(Fail.Immediately<AssistantError> { emitter.tryOnError(it) })
    }

    /**
     * Logs the error and forwards it as a left value, wrapping non-assistant errors as
     * AssistantServerError. The screen learns of a failed start or poll without the subject
     * terminating.
     */
    private fun onError(error: Throwable) {
        Logger.error(TAG, "Assistant conversation error", error)
        responses.onNext(Either.left(error as? AssistantError ?: AssistantServerError(error.message.orEmpty(), error)))
    }

    companion object {
        private const val TAG = "AssistantRepository"
    }
}
