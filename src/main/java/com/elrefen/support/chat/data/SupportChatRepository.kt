package com.elrefen.support.chat.data

import android.support.v4.media.session.MediaSessionCompat
import com.elrefen.chat.data.domain.SupportChatInfo
import com.elrefen.chat.facade.SupportChatConversationApi
import com.elrefen.chat.helper.ChatApi
import com.elrefen.commons.log.Logger
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.DeferredManager
import com.elrefen.deferred.Done
import com.elrefen.deferred.Fail
import com.elrefen.deferred.Promise
import com.elrefen.messenger.util.TimeProvider
import com.elrefen.neo.core.requestsender.ApiError
import com.elrefen.neo.core.requestsender.EmptyApiResult
import com.elrefen.support.chat.config.domain.GetSupportChatSessionConfig
import com.elrefen.support.chat.data.api.SupportChatApiClient
import com.elrefen.support.chat.domain.StartSupportChatResult
import com.elrefen.support.legacyticketing.data.LegacyTicketingRepository
import dagger.Lazy
import com.elrefen.commons.base.Either
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The support chat's state over its API: status, chat info and categories are kept in storage;
 * the category chosen for the next conversation is held here.
 */
@Singleton
open class SupportChatRepository @Inject constructor(
    private val apiClient: SupportChatApiClient,
    private val storage: SupportChatStorage,
    private val getSessionConfig: GetSupportChatSessionConfig,
    private val deferredFactory: DeferredFactory,
    private val deferredManager: DeferredManager,
    private val conversationApi: Lazy<SupportChatConversationApi>,
    private val dataProvider: SupportChatDataProvider,
    private val timeProvider: TimeProvider,
    private val ticketingRepository: LegacyTicketingRepository
) {

    private var selectedCategoryKey: String? = null
    private var startingConversation = false
    private val conversationStateChanges = PublishSubject.create<Unit>()

    open fun setSelectedCategory(categoryKey: String) {
        selectedCategoryKey = categoryKey
    }

    open fun removeSelectedCategory() {
        selectedCategoryKey = null
    }

    open fun getCachedConversationState(): SupportChatConversationStateData? = storage.conversationState

    /**
     * Always asks the API (the status changes with the working hours); the answer is stored.
     */
    open fun getSupportChatStatus(): Promise<SupportFeatureStatusData, SupportChatError, Unit> {
        val deferred = deferredFactory.build<SupportFeatureStatusData, SupportChatError, Unit>()
        apiClient.getSupportChatStatus().done(Done.Immediately {
            val status = SupportFeatureStatusData.fromValue(it.status)
            storage.featureStatus = status
            conversationStateChanges.onNext(Unit)
            deferred.resolve(status)
        }).fail(Fail.Immediately {
            Logger.error(TAG, ERROR_GET_STATUS)
            deferred.reject(it)
        })
        return deferred
    }

    /**
     * The stored chat info, or the API's when none is stored.
     */
    open fun getSupportChatInfo(): Promise<SupportChatInfo, SupportChatError, Unit> =
        storage.chatInfo?.let { MediaSessionCompat.resolvedPromise(deferredFactory, it) } ?: getSupportChatInfoFromApi()

    open fun refreshStatus() {
        getSupportChatStatus()
    }

    open fun refreshInfo() {
        getSupportChatInfoFromApi()
    }

    /**
     * The returned promise is dropped; the call stores the categories, or clears them on failure.
     */
    open fun refreshCategories() {
        apiClient.getSupportChatCategories().done(Done.Immediately { dto ->
            storage.categories = dto.categories.map { ChatCategoryData(it.key, it.text, it.icon) }
        }).fail(Fail.Immediately {
            storage.categories = null
            Logger.error(TAG, ERROR_GET_CATEGORIES)
        })
    }

    /**
     * The stored categories, or the API's when none are stored (they are stored then).
     */
    open fun getCategories(): Promise<List<ChatCategoryData>, SupportChatError, Unit> =
        storage.categories?.let { MediaSessionCompat.resolvedPromise(deferredFactory, it) } ?: apiClient.getSupportChatCategories()
            .then(Done.Filter.Immediately { dto ->
                dto.categories.map { ChatCategoryData(it.key, it.text, it.icon) }.also { storage.categories = it }
            })

    /** Whether a start request is on its way; its outcome is handled once, while this is set. */
    open fun setStartingConversation(starting: Boolean) {
        startingConversation = starting
    }

    open fun isStartingConversation(): Boolean = startingConversation

    /** The support conversation as the chat shows it, from the session config. */
    open fun getConversationData(): ChatApi.SupportChatData =
        dataProvider.createConversationData(getSessionConfig.getSessionConfig().supportChatConversationConfig)

    /**
     * Asks the backend for a conversation on the selected category, with the user's description;
     * once it accepts, the conversation is opened in the chat.
     */
    open fun startConversation(conversationData: ChatApi.SupportChatData, description: String): Promise<EmptyApiResult, ApiError, Unit> =
        apiClient.startSupportConversation(selectedCategoryKey, description).done(Done.Immediately {
            conversationApi.get().startSupportChat(conversationData)
        })

    /** The conversation began now. */
    open fun onConversationStarted() {
        storage.timestamp = timeProvider.currentTimeMillis()
    }

    /** Accepted: the user now waits in the queue for an agent. */
    open fun onStartConversationAccepted() {
        storage.conversationState = SupportChatConversationStateData.WaitingForAgent(0, timeProvider.currentTimeMillis())
        conversationStateChanges.onNext(Unit)
    }

    /** Refused: no state is kept, so the next read asks again. */
    open fun onStartConversationFailed() {
        storage.conversationState = null
        conversationStateChanges.onNext(Unit)
    }

    open fun getConversationState(): SupportChatConversationStateData? = storage.conversationState

    open fun updateConversationState(state: SupportChatConversationStateData?) {
        storage.conversationState = state
        conversationStateChanges.onNext(Unit)
    }

    /**
     * The conversation state now and after every change made here. With no conversation stored it is
     * NotStarted once the chat status is known (Loading before that).
     */
    open fun observeConversationState(): Observable<Either<SupportChatError, SupportChatConversationStateData>> =
        conversationStateChanges.startWith(Unit).map {
            Either.right<SupportChatError, SupportChatConversationStateData>(storage.conversationState
                ?: storage.featureStatus?.let { SupportChatConversationStateData.NotStarted(it, ticketingRepository.getCachedCanOpenLegacyTicket() ?: false) }
                ?: SupportChatConversationStateData.Loading)
        }

    /**
     * Asks for the conversation to be handed over to an agent, with what the user wrote so far.
     * A refusal carries the reason the backend gave.
     */
    open fun handover(userMessages: List<String>): Promise<StartSupportChatResult, StartSupportChatResult, Unit> {
        val deferred = deferredFactory.build<StartSupportChatResult, StartSupportChatResult, Unit>()
        apiClient.requestHandover(userMessages).done(Done.Immediately {
            deferred.resolve(StartSupportChatResult.GENERIC_SUCCESS)
        }).fail(Fail.Immediately { error ->
            Logger.error(TAG, ERROR_HANDOVER)
            deferred.reject(error.toStartSupportChatResultData().toDomain())
        })
        return deferred
    }

    open fun finishConversation(): Promise<Unit, SupportChatError, Unit> =
        apiClient.finishSupportChatConversation().then(Done.Filter.Immediately { Unit })

    open fun clearAll() {
        selectedCategoryKey = null
        storage.reset()
        conversationStateChanges.onNext(Unit)
    }

    private fun getSupportChatInfoFromApi(): Promise<SupportChatInfo, SupportChatError, Unit> {
        val deferred = deferredFactory.build<SupportChatInfo, SupportChatError, Unit>()
        apiClient.getSupportChatConversationData().done(Done.Immediately {
            val info = SupportChatInfo(it.name, it.avatarUrl, it.searchableTokens)
            storage.chatInfo = info
            deferred.resolve(info)
        }).fail(Fail.Immediately {
            Logger.error(TAG, ERROR_GET_INFO)
            deferred.reject(it)
        })
        return deferred
    }

    companion object {
        private const val TAG = "SupportChatRepository"
        private const val ERROR_GET_STATUS = "Error getting support chat feature status"
        private const val ERROR_GET_INFO = "Error getting support chat conversation data"
        private const val ERROR_GET_CATEGORIES = "Error getting support chat categories"
        private const val ERROR_HANDOVER = "Error handing the support chat over to an agent"
    }
}
