package com.elrefen.chat.data

import android.support.v4.media.session.MediaSessionCompat
import com.annimon.stream.Optional
import com.elrefen.chat.conversation.ConversationId
import com.elrefen.chat.data.message.ChatAudioUploadMessage
import com.elrefen.chat.data.message.ChatPhotoUploadMessage
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * This repository is responsible of keeping all the pending photo and audio messages.
 * Photos and audios are kept in separate maps.
 */
@Singleton
open class PendingMessagesRepository @Inject constructor() {

    // Map conversation id -> map(message timestamp -> message)
    private val pendingPhotoMessages =
        ConcurrentHashMap<String, ConcurrentHashMap<String, ChatPhotoUploadMessage>>()
    // Map conversation id -> map(message timestamp -> message)
    private val pendingAudioMessages =
        ConcurrentHashMap<String, ConcurrentHashMap<String, ChatAudioUploadMessage>>()

    /**
     * Adds a new photo message to the repository
     */
    open fun addPhotoMessage(
        conversationId: ConversationId,
        xmppTimestamp: String,
        message: ChatPhotoUploadMessage
    ) {
        // Conversations are keyed by conversationId.toString(), so ids with equal strings share
        // one bucket. A new conversation gets its own inner map, and later adds reuse it.
        val messageMap = pendingPhotoMessages[conversationId.toString()]
        if (messageMap == null) {
            val conversationMessages = ConcurrentHashMap<String, ChatPhotoUploadMessage>()
            conversationMessages[xmppTimestamp] = message
            pendingPhotoMessages.putIfAbsent(conversationId.toString(), conversationMessages)?.put(xmppTimestamp, message)
        } else {
            messageMap[xmppTimestamp] = message
        }
    }

    open fun getPhotoMessage(conversationId: ConversationId, xmppTimestamp: String): Optional<ChatPhotoUploadMessage> {
        val messageMap = pendingPhotoMessages[conversationId.toString()]
        return MediaSessionCompat.toOptional(messageMap?.get(xmppTimestamp))
    }

    /**
     * Returns all pending photo messages for all the conversations
     */
    open val allPhotoMessages: Collection<ChatPhotoUploadMessage>
        get() {
            // Returns a copy, so later adds or removes do not change the result. Iterating the
            // concurrent maps does not throw on concurrent changes.
            val messageList = arrayListOf<ChatPhotoUploadMessage>()
            pendingPhotoMessages.forEach { messageList.addAll(it.value.values) }
            return messageList.toList()
        }

    /**
     * Returns all pending photo messages for a particular conversation
     */
    open fun getPhotoMessages(conversationId: ConversationId): Collection<ChatPhotoUploadMessage> {
        // Filtering by key matches at most one entry. An unknown conversation yields an empty
        // collection.
        val conversationEntry =
            pendingPhotoMessages.filter { it.key == conversationId.toString() }
        val messageList = arrayListOf<ChatPhotoUploadMessage>()
        conversationEntry.forEach { messageList.addAll(it.value.values) }
        return messageList.toList()
    }

    /**
     * Removing from an unknown conversation leaves both maps unchanged.
     */
    open fun removePhotoMessage(conversationId: ConversationId, xmppTimestamp: String): Optional<ChatPhotoUploadMessage> {
        val messageMap = pendingPhotoMessages[conversationId.toString()]

        return MediaSessionCompat.toOptional(messageMap?.remove(xmppTimestamp))
    }

    /**
     * messageId is looked up as the xmppTimestamp key.
     */
    open fun hasPhotoMessage(conversationId: ConversationId, messageId: String): Boolean =
        getPhotoMessage(conversationId, messageId).isPresent()

    open fun getPhotoMessageList(conversationId: ConversationId): List<ChatPhotoUploadMessage> {
        val messageMap = pendingPhotoMessages[conversationId.toString()]

        // An unknown conversation yields an empty list rather than null.
        return messageMap?.values?.toList().orEmpty()
    }

    /**
     * Adds a new audio message to the repository
     */
    open fun addAudioMessage(conversationId: ConversationId, message: ChatAudioUploadMessage) {
        // The key comes from the message's own xmppTimestamp, unlike photos, where the caller
        // passes it.
        val messageMap = pendingAudioMessages[conversationId.toString()]
        if (messageMap == null) {
            val conversationMessages = ConcurrentHashMap<String, ChatAudioUploadMessage>()
            conversationMessages[message.xmppTimestamp] = message
            pendingAudioMessages.putIfAbsent(conversationId.toString(), conversationMessages)?.put(message.xmppTimestamp, message)
        } else {
            messageMap[message.xmppTimestamp] = message
        }
    }

    /**
     * Gets the audio message for the specified conversation with the specified xmppTimestamp
     */
    open fun getAudioMessage(conversationId: ConversationId, xmppTimestamp: String): Optional<ChatAudioUploadMessage> {
        val messageMap = pendingAudioMessages[conversationId.toString()]
        return MediaSessionCompat.toOptional(messageMap?.get(xmppTimestamp))
    }

    /**
     * Returns all pending audio messages for all the conversations
     * */
    open val allAudioMessages: Collection<ChatAudioUploadMessage>
        get() {
            val allMessages = ArrayList<ChatAudioUploadMessage>()
            pendingAudioMessages.forEach { allMessages.addAll(it.value.values) }
            return allMessages.toList()
        }

    /**
     * Returns all pending audio messages for a particular conversation
     */
    open fun getAudioMessages(conversationId: ConversationId): Collection<ChatAudioUploadMessage> {
        val conversationEntry =
            pendingAudioMessages.filter { it.key == conversationId.toString() }
        val messageList = arrayListOf<ChatAudioUploadMessage>()
        conversationEntry.forEach { messageList.addAll(it.value.values) }
        return messageList.toList()
    }

    /**
     * Removes the audio message for the specified conversation with the specified xmppTimestamp
     */
    open fun removeAudioMessage(conversationId: ConversationId, xmppTimestamp: String): Optional<ChatAudioUploadMessage> {
        val messageMap = pendingAudioMessages[conversationId.toString()]
        return MediaSessionCompat.toOptional(messageMap?.remove(xmppTimestamp))
    }

    open fun hasAudioMessage(conversationId: ConversationId, messageId: String): Boolean =
        getAudioMessage(conversationId, messageId).isPresent()

    /**
     * Clears photo and audios messages for a conversation
     */
    fun clearMessages(conversationId: ConversationId) {
        // Inner maps are emptied but stay registered, so later adds for this conversation reuse
        // them.
        pendingPhotoMessages[conversationId.toString()]?.clear()
        pendingAudioMessages[conversationId.toString()]?.clear()
    }
}
