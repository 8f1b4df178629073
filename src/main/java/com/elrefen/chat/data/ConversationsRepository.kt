package com.elrefen.chat.data

import android.content.SharedPreferences
import com.annimon.stream.Optional
import com.elrefen.chat.conversation.Conversation
import com.elrefen.chat.conversation.ConversationId
import com.elrefen.chat.data.api.mapper.ConversationDTOMapper
import com.elrefen.chat.data.database.ConversationsOrmLiteStorage
import com.elrefen.chat.data.database.MessagesOrmLiteStorage
import com.elrefen.chat.data.database.mapper.MessageDOToChatMessageMapper
import com.elrefen.chat.data.domain.ConversationPreview
import com.elrefen.commons.base.Either
import com.elrefen.commons.concurrent.BusQueue
import com.elrefen.commons.log.Logger
import com.elrefen.conversations.data.network.ConversationTypeDTO
import com.elrefen.conversations.data.network.ConversationsApiClient
import com.elrefen.conversations.data.network.GetConversationsError
import com.elrefen.xmpp.data.Jid
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Collections
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Conversations kept in the LRU cache over the OrmLite storage; the conversations API fills both.
 * update() only caches and marks the conversation dirty, flush() writes the dirty ones.
 * changes() emits after each of these updates, a removal or a clear.
 * A lookup that misses the cache loads and caches under the lock, so threads looking at once share
 * one instance and a change made to it is not lost behind another stored copy.
 */
@Singleton
open class ConversationsRepository @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val busQueue: BusQueue,
    private val conversationsOrmLiteStorage: ConversationsOrmLiteStorage,
    private val messagesRepository: MessagesRepository,
    private val conversationsCache: ConversationsCache,
    private val conversationsApiClient: ConversationsApiClient,
    private val conversationDTOMapper: ConversationDTOMapper,
    private val messagesOrmLiteStorage: MessagesOrmLiteStorage,
    private val messageDOToChatMessageMapper: MessageDOToChatMessageMapper
) {

    private val conversationIds: MutableSet<ConversationId> = Collections.synchronizedSet(HashSet())
    private val dirtyConversations: MutableMap<ConversationId, Conversation> = Collections.synchronizedMap(LinkedHashMap())
    private val changes = PublishSubject.create<Unit>().toSerialized()

    open fun changes(): Observable<Unit> = changes

    @Synchronized
    open fun findConversation(conversationId: ConversationId): Optional<Conversation> {
        conversationsCache.getConversationById(conversationId.toString())?.let { return Optional.of(it) }
        val stored = conversationsOrmLiteStorage.findById(conversationId)
        stored.ifPresent { conversationsCache.putConversation(it) }
        return stored
    }

    @Synchronized
    open fun findByJid(jid: Jid): Optional<Conversation> {
        conversationsCache.getConversationByJid(jid.normalizedDomain)?.let { return Optional.of(it) }
        val stored = conversationsOrmLiteStorage.findFirstByBareJid(jid.bare)
        stored.ifPresent { conversationsCache.putConversation(it) }
        return stored
    }

    open fun findConversationWith(jid: Jid): Optional<Conversation> = findByJid(jid)

    open fun containsConversationWith(jid: Jid): Boolean = findByJid(jid).isPresent

    open fun hasConversationWith(jid: Jid): Boolean =
        conversationsCache.containsJid(jid.normalizedDomain) || try {
            conversationsOrmLiteStorage.hasConversationsWithBareJid(jid.bare)
        } catch (e: java.sql.SQLException) {
            false
        }

    open fun containsConversation(conversationId: ConversationId): Boolean =
        conversationIds.contains(conversationId) || conversationsCache.containsConversation(conversationId) ||
            conversationsOrmLiteStorage.findById(conversationId).isPresent

    /** True when the id was not known yet. */
    open fun addConversationId(conversationId: ConversationId): Boolean = conversationIds.add(conversationId)

    /** The stored conversations, with the cached instance in place of the stored copy. */
    open fun getAllConversations(): Collection<Conversation> = getConversations()

    open fun getConversations(): List<Conversation> {
        val conversations = LinkedHashMap<ConversationId, Conversation>()
        for (conversation in conversationsOrmLiteStorage.findAllConversations()) {
            conversations[conversation.conversationId] =
                conversationsCache.getConversationById(conversation.conversationId.toString()) ?: conversation
        }
        for (conversation in conversationsCache.getCachedConversations()) {
            conversations[conversation.conversationId] = conversation
        }
        return conversations.values.toList()
    }

    open fun getConversationPreviews(): List<ConversationPreview> {
        if (!conversationsCache.hasPreviews()) {
            conversationsCache.putPreviews(conversationsOrmLiteStorage.getConversationPreviews())
        }
        return conversationsCache.getCachedPreviews()
    }

    open fun hasUnreadConversations(): Boolean =
        conversationsCache.hasUnreadConversations() || conversationsOrmLiteStorage.hasUnreadConversations()

    /** Caches and stores the conversation with its messages. */
    open fun updateConversation(conversation: Conversation) {
        conversationIds.add(conversation.conversationId)
        conversationsCache.putConversation(conversation)
        dirtyConversations.remove(conversation.conversationId)
        conversationsOrmLiteStorage.save(conversation)
        changes.onNext(Unit)
    }

    /**
     * Merges the stored messages (after they changed) into the cached conversation, which keeps what
     * it holds in memory only (the unread count, messages not stored yet); with none cached, the
     * stored conversation is cached.
     */
    open fun updateConversation(conversationId: ConversationId): Completable = Completable.fromAction {
        conversationsOrmLiteStorage.findById(conversationId).ifPresent { stored ->
            conversationsCache.getConversationById(conversationId.toString())?.mergeMessages(stored.messages.toList())
                ?: conversationsCache.putConversation(stored)
        }
        changes.onNext(Unit)
    }.subscribeOn(Schedulers.io())

    /** Caches the conversation; it is stored on the next flush(). */
    open fun update(conversation: Conversation) {
        conversationIds.add(conversation.conversationId)
        conversationsCache.putConversation(conversation)
        dirtyConversations[conversation.conversationId] = conversation
        changes.onNext(Unit)
    }

    open fun flush() {
        val conversations = synchronized(dirtyConversations) {
            dirtyConversations.values.toList().also { dirtyConversations.clear() }
        }
        conversationsOrmLiteStorage.saveConversations(conversations)
    }

    open fun remove(conversation: Conversation): Boolean = remove(conversation.conversationId, conversation)

    open fun remove(conversationId: ConversationId): Boolean =
        remove(conversationId, conversationsCache.getConversationById(conversationId.toString()))

    private fun remove(conversationId: ConversationId, conversation: Conversation?): Boolean {
        conversationIds.remove(conversationId)
        dirtyConversations.remove(conversationId)
        conversation?.let { conversationsCache.removeConversation(it) }
        return conversationsOrmLiteStorage.deleteConversation(conversationId.toString()).also { changes.onNext(Unit) }
    }

    /**
     * Fetches the conversations of the given types from the API, then caches and stores them with
     * their messages.
     */
    open fun fetchConversations(types: List<ConversationTypeDTO>): Either<GetConversationsError, List<Conversation>> =
        conversationsApiClient.getConversations(types).then { response ->
            val conversations = response.conversations.mapNotNull { (id, dto) ->
                conversationDTOMapper.createConversation(id, dto)
            }
            for (conversation in conversations) {
                updateConversation(conversation)
            }
            sharedPreferences.edit().putLong(LAST_FETCH_KEY, System.currentTimeMillis()).apply()
            conversations
        }

    open fun clear() {
        conversationIds.clear()
        dirtyConversations.clear()
        conversationsCache.clear()
        conversationsOrmLiteStorage.reset()
        sharedPreferences.edit().remove(LAST_FETCH_KEY).apply()
        changes.onNext(Unit)
        Logger.debug(TAG, "conversations cleared")
    }

    private companion object {
        private const val TAG = "ConversationsRepository"
        private const val LAST_FETCH_KEY = "conversations_last_fetch"
    }
}
