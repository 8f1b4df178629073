/*
 * Talks to the bot through the DirectLine client and keeps the conversation's state in
 * DirectLineStorage: tokens, conversation id, stream URL, watermark, last request and last
 * response. start or restore sets the client's token, and send posts a request along with the last
 * dialog context the bot gave. responses polls at once and then every two seconds, skipping ticks
 * while offline or without a conversation id. It fetches only activities after the stored
 * watermark and turns plain IO failures other than DirectLineException into an empty poll. It
 * drops the user's own activities and turns each bot activity into either a discoverability
 * response or a mapped answer, emitted after its card images are prefetched.
 */
package com.elrefen.assistant.data.repository

import com.annimon.stream.Optional
import com.elrefen.assistant.data.mapper.ActivityToAssistantResponseMapper
import com.elrefen.assistant.data.model.AssistantConversationConfig
import com.elrefen.assistant.data.model.AssistantDiscoverabilityResponse
import com.elrefen.assistant.data.model.AssistantRequest
import com.elrefen.assistant.data.model.AssistantResponse
import com.elrefen.assistant.data.model.AssistantResponseCompositeCard
import com.elrefen.assistant.data.model.cards.CardImage
import com.elrefen.assistant.data.model.discoverability.DiscoverabilityRootElementData
import com.elrefen.assistant.data.model.exceptions.AssistantInvalidTokenError
import com.elrefen.assistant.data.model.exceptions.AssistantNoNetworkError
import com.elrefen.assistant.data.storage.DirectLineStorage
import com.elrefen.directline.DirectLine
import com.elrefen.directline.api.DirectLineClient
import com.elrefen.directline.model.Activity
import com.elrefen.directline.model.channeldata.DialogContext
import com.elrefen.ioc.ActivitySingleton
import com.elrefen.json.Json
import com.elrefen.messenger.core.services.ConnectionMonitor
import com.elrefen.storage.tweaks.domain.TweakRepository
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The conversation with the bot over Direct Line: starts it with the conversation config, sends
 * requests with the dialog context the bot handed back, and polls the bot's activities after the
 * stored watermark, turning them into responses (their card images prefetched first).
 */
@ActivitySingleton
open class DirectLineRepository @Inject constructor(
        private val directLine: DirectLine,
        private val responseMapper: ActivityToAssistantResponseMapper,
        private val prefetchResources: AssistantPrefetchResources,
        private val connectionMonitor: ConnectionMonitor,
        private val storage: DirectLineStorage,
        private val json: Json,
        private val sendRequest: SendDirectLineRequest,
        private val tweakRepository: TweakRepository
) {
    /**
     * Dialog context from the latest bot activity that carried one. It is null until then and
     * after reset, and it is held in memory only.
     */
    private var dialogContext: List<DialogContext>? = null

    /** Starts a new conversation with the config's token, keeping its id and token. */
    open fun start(config: AssistantConversationConfig): Completable {
        storage.clearCredentials()
        storage.setDirectLineToken(config.token)
        directLine.setToken(config.token)
        // When the conversation returns its own token, that token replaces the config token on the
        // client and is stored as the session token, which restore prefers.
        return directLine.startConversation().doOnSuccess { conversation ->
            conversation.token?.let { storage.setSessionToken(it); directLine.setToken(it) }
            storage.setConversationId(conversation.conversationId)
            conversation.streamUrl?.let { storage.setStreamUrl(it) }
        }.ignoreElement()
    }

    /** Takes up the stored conversation again; false when there is none. */
    open fun restore(): Boolean {
        // The session token from the last start comes first; the config token is the fallback when
        // no session token is stored.
        val token = storage.sessionToken.or { storage.directLineToken }
        token.ifPresent { directLine.setToken(it) }
        // Both a token and a conversation id are needed. With a token but no id, the client still
        // gets the token, yet false is returned.
        return token.isPresent && storage.conversationId.isPresent
    }

    open fun reset() {
        // The in-memory dialog context is dropped as well, so the next send carries none.
        storage.clearAll()
        dialogContext = null
    }

    open fun send(request: AssistantRequest): Completable {
        // The checks run in order, and both fail before anything is stored: no connection gives
        // AssistantNoNetworkError, and no conversation id gives AssistantInvalidTokenError.
        if (!connectionMonitor.isConnected) {
            return Completable.error(AssistantNoNetworkError())
        }
        val conversationId = storage.conversationId
        if (!conversationId.isPresent) {
            return Completable.error(AssistantInvalidTokenError())
        }
        // Stored as JSON before sending, so lastRequest can still return it if the send later
        // fails.
        storage.setLastRequest(json.toJson(request))
        return sendRequest.sendRequest(conversationId.get(), request, dialogContext())
    }

    /**
     * Parses the stored JSON back. Empty when nothing is stored.
     */
    open fun lastRequest(): Optional<AssistantRequest> =
            storage.lastRequest.map { json.fromJson(it, AssistantRequest::class.java) }

    open fun clearLastRequest() {
        storage.clearLastRequest()
        storage.clearLastRequestId()
    }

    /** The bot's answers, polled every few seconds while subscribed. */
    open fun responses(): Observable<AssistantResponse> = Observable.interval(0, POLL_SECONDS, TimeUnit.SECONDS)
            .filter { connectionMonitor.isConnected && storage.conversationId.isPresent }
            .concatMap { _ ->
                directLine.getActivities(storage.conversationId.get(), storage.watermark.orElse(null))
                        .doOnSuccess { set -> set.watermark?.let { storage.setWatermark(it) } }
                        .flattenAsObservable { it.activities }
                        .onErrorResumeNext(Function<Throwable, Observable<Activity>> { e ->
                            if (e is IOException && e !is DirectLineClient.DirectLineException) Observable.empty() else Observable.error(e)
                        })
            }
            .filter { it.from?.id != DirectLineClient.USER_ID }
            .concatMap { activity -> toResponse(activity) }

    /**
     * An activity with a discoverability element in its channel data becomes only a
     * discoverability response: its dialog context is not saved and it is not stored as the last
     * response. Every other activity is mapped, stored as JSON, and emitted after its images are
     * prefetched.
     */
    private fun toResponse(activity: Activity): Observable<AssistantResponse> {
        // Channel data may be absent or may not be a JSON object; either case counts as no
        // discoverability.
        val discoverability = activity.channelData?.takeIf { it.isJsonObject }?.asJsonObject?.get(DISCOVERABILITY)
        if (discoverability != null) {
            return Observable.just(AssistantDiscoverabilityResponse(
                    json.fromJson(discoverability, DiscoverabilityRootElementData::class.java)))
        }
        saveDialogContext(activity)
        val response = responseMapper.map(activity)
        storage.setLastResponse(json.toJson(response))
        // Only images among the components of composite cards' cards are collected. For example, a
        // composite of two cards with one image each gives two URLs.
        val images = response.components.filterIsInstance<AssistantResponseCompositeCard>()
                .flatMap { it.cards }.flatMap { it.components }.filterIsInstance<CardImage>().map { it.url }
        // The URLs are fetched one after another, and a failed prefetch is skipped so the answer
        // is still emitted. The answer comes only after every prefetch has ended, and because the
        // poll uses concatMap, the next activity waits for it.
        return Observable.fromIterable(images)
                .concatMap { prefetchResources.prefetchResource(it).onErrorResumeNext(Observable.empty()) }
                .ignoreElements()
                .andThen(Observable.just<AssistantResponse>(response))
    }

    /** The bot's last dialog context goes back with the next request. */
    private fun saveDialogContext(activity: Activity) {
        // Only an activity that carries a dialog context replaces the saved one; activities
        // without it leave the earlier context in place.
        activity.channelData?.takeIf { it.isJsonObject }?.asJsonObject?.get(DIALOG_CONTEXT)?.let {
            // The anonymous TypeToken keeps the list's element type for Gson, which a plain List
            // class would lose.
            dialogContext = json.fromJson<List<DialogContext>>(it, object : TypeToken<List<DialogContext>>() {}.type)
        }
    }

    private fun dialogContext(): Optional<List<DialogContext>> = Optional.ofNullable(dialogContext)

    companion object {
        // The first poll runs at once and later ones follow every two seconds. concatMap runs one
        // poll at a time, so ticks that arrive during a slow poll are queued rather than run in
        // parallel.
        private const val POLL_SECONDS = 2L
        // Keys looked up in the activity's channel data JSON object.
        private const val DISCOVERABILITY = "discoverability"
        private const val DIALOG_CONTEXT = "dialogContext"
    }
}
