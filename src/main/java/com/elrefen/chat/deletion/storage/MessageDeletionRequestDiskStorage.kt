package com.elrefen.chat.deletion.storage

import com.annimon.stream.Optional
import com.elrefen.chat.deletion.model.MessageDeletionRequest
import com.elrefen.chat.deletion.storage.mapper.MessageDeletionEntityMapperToMessageDeletionRequest
import com.elrefen.chat.deletion.storage.mapper.MessageDeletionRequestToMessageDeletionEntityMapper
import com.elrefen.chat.deletion.storage.model.MessageDeletionRequestEntity
import com.elrefen.commons.util.persistence.KeyValueStorage
import com.elrefen.storage.messageDeletionRequests
import com.google.gson.reflect.TypeToken
import com.elrefen.xmpp.data.Jid
import javax.inject.Inject

/**
 * Keeps the requests as one JSON map (request id to request entity) under one key.
 */
class MessageDeletionRequestDiskStorage @Inject constructor(
    private val keyValueStorage: KeyValueStorage,
    private val requestToEntityMapper: MessageDeletionRequestToMessageDeletionEntityMapper,
    private val entityToRequestMapper: MessageDeletionEntityMapperToMessageDeletionRequest
) : MessageDeletionRequestStorage {

    @Synchronized
    override fun save(requestId: String, request: MessageDeletionRequest) =
        store(load().apply { put(requestId, requestToEntityMapper.map(request)) })

    @Synchronized
    override fun find(requestId: String): Optional<MessageDeletionRequest> =
        Optional.ofNullable(load()[requestId]).map { entityToRequestMapper.map(it!!) }

    @Synchronized
    override fun getAll(): List<MessageDeletionRequest> = load().values.map { entityToRequestMapper.map(it) }

    @Synchronized
    override fun removeRequestsFor(conversationJid: Jid?) {
        val jid = conversationJid?.toString() ?: return
        val remaining = LinkedHashMap<String, MessageDeletionRequestEntity>()
        for ((id, entity) in load()) {
            val conversations = entity.conversationMessagesEntity.filter { it.conversationJid != jid }
            if (conversations.isNotEmpty()) {
                remaining[id] = MessageDeletionRequestEntity(conversations)
            }
        }
        store(remaining)
    }

    private fun load(): LinkedHashMap<String, MessageDeletionRequestEntity> =
        keyValueStorage.get<LinkedHashMap<String, MessageDeletionRequestEntity>>(messageDeletionRequests,
            object : TypeToken<LinkedHashMap<String, MessageDeletionRequestEntity>>() {}.type) ?: LinkedHashMap()

    private fun store(requests: Map<String, MessageDeletionRequestEntity>) =
        keyValueStorage.put(messageDeletionRequests, requests)
}
