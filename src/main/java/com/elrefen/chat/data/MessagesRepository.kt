/*
 * Reads and writes chat messages through the ORMLite message storage, mapping stored rows to
 * ChatMessage objects. Lookups return an Either whose Left carries a message-less exception, so
 * callers branch on the result instead of catching. Only SQLException is turned into Left; other
 * exceptions still propagate. All writes go through saveMessages, which saveMessage runs
 * asynchronously.
 */
package com.elrefen.chat.data

import com.elrefen.chat.data.database.MessagesOrmLiteStorage
import com.elrefen.chat.data.database.mapper.MessageDOToChatMessageMapper
import com.elrefen.chat.data.database.model.ConversationDO
import com.elrefen.chat.data.message.ChatMessage
import com.elrefen.chat.util.ChatMessageCollection
import com.elrefen.commons.base.Either
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.sql.SQLException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MessagesRepository @Inject
constructor(private val messagesOrmLiteStorage: MessagesOrmLiteStorage,
            private val messageDOToChatMessageMapper: MessageDOToChatMessageMapper) {

  // The messages are wrapped in a ChatMessageCollection and tied to a ConversationDO built here
  // with only its id set.
  fun saveMessages(messages: List<ChatMessage>, conversationId: String) {
    val messageCollection = ChatMessageCollection().apply {
      addAll(messages)
    }

    messagesOrmLiteStorage.saveMessages(messageCollection, ConversationDO().apply { id = conversationId })
  }

  // An empty result and a storage error both give Left with ConversationEmptyException, so callers
  // cannot tell them apart. For Right, the mapped messages are copied into a List.
  fun getMessagesForConversation(conversationId: String): Either<ConversationEmptyException, List<ChatMessage>> {
    return try {
      val messages = messagesOrmLiteStorage.getConversationMessages(conversationId)
      if (!messages.isEmpty()) {
        val chatMessages = messageDOToChatMessageMapper.map(messages)
        Either.right(chatMessages.toList())
      } else {
        Either.left(ConversationEmptyException())
      }
    } catch (e: SQLException) {
      Either.left(ConversationEmptyException())
    }
  }

  // The id is looked up as the stored message's id; a null id, no row and an SQLException all
  // yield Left.
  fun findMessage(messageId: String?): Either<MessageNotFoundException, ChatMessage> {
    if (messageId == null) return Either.left(MessageNotFoundException())
    return try {
      messagesOrmLiteStorage.getById(messageId)?.let {
        Either.right<MessageNotFoundException, ChatMessage>(messageDOToChatMessageMapper.map(it))
      } ?: Either.left(MessageNotFoundException())
    } catch (e: SQLException) {
      Either.left(MessageNotFoundException())
    }
  }

  // The id is looked up as an XMPP timestamp (GetMessageByTimestamp hands it a receipt's stamp).
  fun findMessageById(messageId: String?): Either<MessageNotFoundException, ChatMessage> {
    if (messageId == null) return Either.left(MessageNotFoundException())
    return try {
      messagesOrmLiteStorage.findByXmppTimestamp(messageId)?.let {
        Either.right<MessageNotFoundException, ChatMessage>(messageDOToChatMessageMapper.map(it))
      } ?: Either.left(MessageNotFoundException())
    } catch (e: SQLException) {
      Either.left(MessageNotFoundException())
    }
  }

  // Nothing is saved until subscription. The write then runs on the io scheduler, and completion
  // or error is delivered there too.
  fun saveMessage(chatMessage: ChatMessage, conversationId: String): Completable = Completable.fromAction {
    saveMessages(listOf(chatMessage), conversationId)
  }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
}
