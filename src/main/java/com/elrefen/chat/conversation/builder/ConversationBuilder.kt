/*
 * Assembles a Conversation from optional stored fields. Callers chain setters, each of which
 * stores one value and returns the same builder, and then call build. build asks the
 * ConversationFactory for an instance keyed by id and jid, puts the message list into a
 * ChatMessageCollection, and passes every stored value to restore, replacing nulls with defaults.
 * Subclasses override build, cast the result to a specific conversation type, and apply their
 * extra fields after this base restore. build never clears the stored values, so a second build
 * call reuses them.
 */
package com.elrefen.chat.conversation.builder

import com.elrefen.chat.conversation.Conversation
import com.elrefen.chat.conversation.ConversationFactory
import com.elrefen.chat.conversation.ConversationId
import com.elrefen.chat.data.message.ChatMessage
import com.elrefen.chat.util.ChatMessageCollection
import com.elrefen.xmpp.data.Jid
import com.elrefen.xmpp.util.DateUtils

open class ConversationBuilder(private val conversationFactory: ConversationFactory) {
    private var conversationId: ConversationId? = null
    private var jid: Jid? = null
    private var title: String? = null
    private var lastReadTime: Long? = null
    private var joinTime: Long? = null
    private var lastSeenTime: Long? = null
    private var lastPreviewMessage: ChatMessage? = null
    private var lastPreviewText: String? = null
    private var creationTime: Long? = null
    private var lastSenderName: String? = null
    /**
     * These start at defaults, but a setter can store null. build maps null back to the same
     * defaults, so setting null gives the same result as never calling the setter.
     */
    private var muted: Boolean? = false
    private var unreadCount: Int? = 0
    private var visible: Boolean? = true
    private var unseenCount: Int? = 0

    /**
     * Defaults to empty, so build gets an empty ChatMessageCollection when setMessages is never
     * called.
     */
    private var messages: List<ChatMessage> = emptyList()

    fun setConversationId(conversationId: ConversationId?): ConversationBuilder {
        this.conversationId = conversationId
        return this
    }

    fun setJoinTime(joinTime: Long?): ConversationBuilder {
        this.joinTime = joinTime
        return this
    }

    fun setLastSeenTime(lastSeenTime: Long?): ConversationBuilder {
        this.lastSeenTime = lastSeenTime
        return this
    }

    fun setLastReadTime(lastReadTime: Long?): ConversationBuilder {
        this.lastReadTime = lastReadTime
        return this
    }

    fun setLastPreviewText(lastPreviewText: String?): ConversationBuilder {
        this.lastPreviewText = lastPreviewText
        return this
    }

    fun setJid(jid: Jid?): ConversationBuilder {
        this.jid = jid
        return this
    }

    fun setVisible(visible: Boolean?): ConversationBuilder {
        this.visible = visible
        return this
    }

    /**
     * Converts an ISO date string to epoch milliseconds through DateUtils. It shares the
     * creationTime field with setCreationTime, so whichever of the two is called last decides the
     * value.
     */
    fun setCreationTimeFromString(creationTime: String?): ConversationBuilder {
        this.creationTime = DateUtils.parseIsoToMillis(creationTime)
        return this
    }

    fun setLastSenderName(lastSenderName: String?): ConversationBuilder {
        this.lastSenderName = lastSenderName
        return this
    }

    fun setTitle(title: String?): ConversationBuilder {
        this.title = title
        return this
    }

    fun setUnseenCount(unseenCount: Int?): ConversationBuilder {
        this.unseenCount = unseenCount
        return this
    }

    fun setPlaceholder(placeholder: String?): ConversationBuilder {
        return this
    }

    fun setMuted(muted: Boolean?): ConversationBuilder {
        this.muted = muted
        return this
    }

    fun setUnreadCount(unreadCount: Int?): ConversationBuilder {
        this.unreadCount = unreadCount
        return this
    }

    fun setLastPreviewMessage(lastPreviewMessage: ChatMessage): ConversationBuilder {
        this.lastPreviewMessage = lastPreviewMessage
        return this
    }

    fun setCreationTime(creationTime: Long?): ConversationBuilder {
        this.creationTime = creationTime
        return this
    }

    fun setMessages(messages: List<ChatMessage>) : ConversationBuilder {
        this.messages = messages
        return this
    }

    open fun build(): Conversation {
        // Id and jid may still be null here. The factory chooses the concrete conversation type,
        // and the subclass casts in build depend on that choice.
        val conversation: Conversation = conversationFactory.createForIdAndJid(conversationId, jid)

        val chatMessages = ChatMessageCollection()
        // The explicit Collection cast picks the addAll overload that takes a collection. Each
        // build call fills a new ChatMessageCollection.
        chatMessages.addAll(messages as Collection<ChatMessage>)

        // Unset timestamps become Long.MIN_VALUE, so they compare as earlier than any real time;
        // for example, an unset lastReadTime is less than a message time of 0. Counts fall back to
        // 0, muted to false and visible to true. The argument order must match restore's
        // parameters, because several neighbouring arguments share a type.
        conversation.restore(
            title,
            muted ?: false,
            lastReadTime ?: Long.MIN_VALUE,
            joinTime ?: Long.MIN_VALUE,
            unreadCount ?: 0,
            lastSeenTime ?: Long.MIN_VALUE,
            visible ?: true,
            lastPreviewMessage,
            lastPreviewText,
            unseenCount ?: 0,
            creationTime ?: Long.MIN_VALUE,
            lastSenderName,
            chatMessages
        )
        return conversation
    }
}
