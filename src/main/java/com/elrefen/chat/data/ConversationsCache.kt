/*
 * Keeps recently used conversations and their previews in memory, in three LRU caches of 100
 * entries each. Conversations and previews are keyed by the conversation id string, and
 * conversations are also keyed by the destination's normalized domain. putConversation fills all
 * three caches and removeConversation clears all three. Each cache evicts on its own, though, so
 * an entry can survive in one after leaving another.
 */
package com.elrefen.chat.data

import android.util.LruCache
import com.elrefen.chat.conversation.Conversation
import com.elrefen.chat.conversation.ConversationId
import com.elrefen.chat.data.api.mapper.ConversationToConversationPreviewMapper
import com.elrefen.chat.data.domain.ConversationPreview
import com.elrefen.chat.data.message.ChatMessage
import com.elrefen.chat.util.ChatMessageCollection
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConversationsCache @Inject
constructor(
    private val conversationToConversationPreviewMapper: ConversationToConversationPreviewMapper
) {

  private val previewCache = LruCache<String, ConversationPreview>(LRU_CACHE_SIZE)
  private val conversationCache = LruCache<String, Conversation>(LRU_CACHE_SIZE)
  private val conversationsByJidCache = LruCache<String, Conversation>(LRU_CACHE_SIZE)

  fun containsJid(sanitizedJid: String): Boolean = conversationsByJidCache[sanitizedJid] != null

  fun getConversationByJid(sanitizedJid: String): Conversation? = conversationsByJidCache[sanitizedJid]

  fun getConversationById(conversationId: String): Conversation? = conversationCache[conversationId]

  fun containsConversation(id: ConversationId?): Boolean {
    if (id == null) return false
    return conversationCache[id.toString()] != null
  }

  // The JID index is written only when the destination has a bare part. The mapper rebuilds the
  // preview from the conversation on every put, replacing any earlier one.
  fun putConversation(conversation: Conversation) {

    conversationCache.put(conversation.conversationId.toString(), conversation)

    conversation.destination?.let { jid ->
      if (jid.bare != null) {
        conversationsByJidCache.put(jid.normalizedDomain, conversation)
      }
    }

    previewCache.put(conversation.conversationId.toString(), conversationToConversationPreviewMapper.map(conversation))
  }

  // Replaces the conversation's messages and re-puts it by id only; the preview and JID caches are
  // left untouched, so the cached preview is not recomputed.
  fun cacheConversationMessages(conversation: Conversation, conversationMessages: List<ChatMessage>) {

    val messageCollection = ChatMessageCollection().apply {
      addAll(conversationMessages)
    }

    conversation.replaceMessages(messageCollection)
    conversationCache.put(conversation.conversationId.toString(), conversation)
  }

  fun putPreviews(conversationPreviews: Collection<ConversationPreview>) {
    for (preview in conversationPreviews) {
      previewCache.put(preview.conversationId.toString(), preview)
    }
  }

  fun hasPreviews() : Boolean = previewCache.size() > 0

  // snapshot copies the entries in access order, least recently used first, without counting as an
  // access.
  fun getCachedPreviews(): List<ConversationPreview> = previewCache.snapshot().values.toList()

  // Only conversations still in the cache are checked, so an evicted conversation with pending
  // messages is missed.
  fun hasUnreadConversations(): Boolean = getCachedConversations().any {
    it.pendingCount > 0
  }

  fun getCachedConversations(): List<Conversation> = conversationCache.snapshot().values.toList()

  fun removeConversation(conversation: Conversation) {
    conversationCache.remove(conversation.conversationId.toString())
    conversation.destination?.let { conversationsByJidCache.remove(it.normalizedDomain) }
    previewCache.remove(conversation.conversationId.toString())
  }

  // The lookup goes through the JID cache, so a conversation never indexed by JID, or already
  // evicted there, is not removed.
  fun removeByBareJid(bareJid: String) {
    getConversationByJid(bareJid)?.let { removeConversation(it) }
  }

  fun clear() {
    previewCache.evictAll()
    conversationCache.evictAll()
    conversationsByJidCache.evictAll()
  }

  companion object {
    private const val LRU_CACHE_SIZE = 100
  }
}
