/*
 * Turns conversations into cache viewer rows one to one, keeping the input order, with the three
 * timestamps rendered through the injected DateTimeUtils.
 */
package com.elrefen.messenger.cacheviewer.viewmodel

import com.elrefen.chat.conversation.Conversation
import com.elrefen.messenger.util.DateTimeUtils
import javax.inject.Inject

/**
 * One cache viewer row per cached conversation: the title and id as header cells, the cached
 * state as title/value pairs, times formatted with the date and hour.
 */
class ConversationsToCacheItemMapper @Inject constructor(private val dateTimeUtils: DateTimeUtils) {

    /**
     * An empty list gives an empty list; each element goes through the private single-conversation
     * overload below.
     */
    fun map(conversations: List<Conversation>): List<CacheItemViewModel> = conversations.map { map(it) }

    /**
     * The id value serves as both the row id and the second header; a null title or subject
     * becomes an empty string, the eleven pairs always appear in this fixed order, and the
     * messages value is the size of unmodifiableMessages.
     */
    private fun map(conversation: Conversation): CacheItemViewModel =
        CacheItemViewModel(
            id = conversation.conversationId.value,
            headers = listOf(conversation.title.orEmpty(), conversation.conversationId.value),
            dataSet = listOf(
                "jid" to conversation.jid.toString(),
                "type" to conversation.conversationType.toString(),
                "subject" to conversation.subject.orEmpty(),
                "open" to conversation.isOpen.toString(),
                "visible" to conversation.isVisible.toString(),
                "messages" to conversation.unmodifiableMessages.size.toString(),
                "unread" to conversation.unreadCount.toString(),
                "pending" to conversation.pendingCount.toString(),
                "last message" to dateTimeUtils.formatDateWithHour(conversation.lastMessageTimestamp),
                "last read" to dateTimeUtils.formatDateWithHour(conversation.lastReadTime),
                "sync" to dateTimeUtils.formatDateWithHour(conversation.syncTime)
            )
        )
}
