/*
 * Stores chat conversations in a database table through an OrmLite-based wrapper, and keeps each
 * conversation's messages in a separate messages storage. Saving writes the messages first and
 * then the conversation row, and reset and delete also handle messages before conversations.
 * Lookups by bare JID match roomId as a prefix, while lookups and deletes by id use the row's
 * string id. Several methods swallow SQLException and return an empty or false result. The JID
 * count check and the preview query let exceptions reach the caller, and save logs the error and
 * rethrows it.
 */
package com.elrefen.chat.data.database

import android.database.Cursor
import android.support.v4.media.session.MediaSessionCompat

import com.annimon.stream.Optional
import com.elrefen.chat.conversation.Conversation
import com.elrefen.chat.conversation.ConversationId
import com.elrefen.chat.data.database.mapper.ConversationDOToConversationMapper
import com.elrefen.chat.data.database.mapper.ConversationToConversationDOMapper
import com.elrefen.chat.data.database.mapper.CursorConversationPreviewMapper
import com.elrefen.chat.data.database.model.ConversationDO
import com.elrefen.chat.data.domain.ConversationPreview
import com.elrefen.chat.util.ChatMessageCollection
import com.elrefen.commons.log.Logger
import com.elrefen.messenger.util.TimeProvider
import com.elrefen.storage.StoragesLockStatus
import com.elrefen.storage.WrappedOrmLiteStorage
import com.elrefen.storage.multidatabase.DatabaseDisabledDispatcher
import com.elrefen.storage.multidatabase.OrmLiteSqliteOpenHelperProvider
import com.elrefen.storage.wrapper.provider.OrmLiteWrapperProvider

import java.sql.SQLException

import javax.inject.Inject

open class ConversationsOrmLiteStorage
@Inject constructor(
  helperProvider: OrmLiteSqliteOpenHelperProvider,
  ormLiteWrapperProvider: OrmLiteWrapperProvider,
  databaseDisabledDispatcher: DatabaseDisabledDispatcher,
  storagesLockStatus: StoragesLockStatus,
  private val timeProvider: TimeProvider,
  private val conversationToConversationDOMapper: ConversationToConversationDOMapper,
  private val messagesOrmLiteStorage: MessagesOrmLiteStorage,
  private val cursorConversationPreviewMapper: CursorConversationPreviewMapper,
  private val conversationDOToConversationMapper: ConversationDOToConversationMapper
) :
  WrappedOrmLiteStorage<ConversationDO, String>(
    helperProvider,
    ConversationDO::class.java,
    ormLiteWrapperProvider,
    databaseDisabledDispatcher,
    storagesLockStatus
  ) {

  // Looks up the row by the string form of the id. An SQLException yields an empty Optional
  // instead of propagating.
  open fun findById(conversationId: ConversationId): Optional<Conversation> {
    return try {
      MediaSessionCompat.toOptional(getById(conversationId.toString())?.let { conversationDOToConversationMapper(it) })
    } catch (e: SQLException) {
      Optional.empty()
    }
  }

  // Deletes every conversation whose roomId starts with the given text, and returns true only if
  // at least one row was removed. LIKE also treats any % or _ inside bareJid as a wildcard.
  open fun deleteByBareJid(bareJid: String): Boolean {
    return try {
      val deleteBuilder = deleteBuilder()
      deleteBuilder.where().like("roomId", "$bareJid%")
      deleteBuilder.delete() > 0
    } catch (e: SQLException) {
      false
    }
  }

  // Uses the same prefix match but has no try block, so an SQLException reaches the caller.
  open fun hasConversationsWithBareJid(sanitizedJid: String): Boolean =
    queryBuilder()
      .selectColumns("roomId")
      .where()
      .like("roomId", "$sanitizedJid%")
      .countOf() > 0

  // Returns one prefix match. The query sets no order, so when several rows match, the database
  // decides which one comes back.
  open fun findFirstByBareJid(bareJid: String): Optional<Conversation> {
    return try {
      val conversationsDO = queryBuilder().where().like("roomId", "$bareJid%").queryForFirst()
      MediaSessionCompat.toOptional(conversationsDO?.let { conversationDOToConversationMapper(it) })
    } catch (e: SQLException) {
      Optional.empty()
    }
  }

  open fun findAllConversations(): List<Conversation> {
    return try {
      conversationDOToConversationMapper.map(findAll()).toList()
    } catch (e: Exception) {
      Logger.error(
        TAG,
        ("FindAll failed due to " + e.message)
      )
      emptyList()
    }
  }

  open fun getConversationPreviews(): List<ConversationPreview> {
    val requestStart = timeProvider.getMonotonicMillis()
    // LEFT JOIN keeps conversations that have no messages, and their message columns come back
    // null; only active conversations are read. Grouping by conversation with MAX(timestamp) makes
    // SQLite take the other message columns from the newest message, and the rows are sorted
    // newest first.
    val databaseQueryResult: Cursor =
      writableDatabase.rawQuery(
        "SELECT c.id, c.avatarUrl, c.avatarKey, c.groupCoverUrl, c.subject, c.muteEndTime, c.inactive, c.roomId, c.unreadCount, c.isReadOnly, c.userIsMember, c.groupType, m.body, m.richBody, m.authorId, MAX(m.timestamp) AS timestamp, m.xmppTimestamp, m.isFromMe, m.authorType FROM Conversations c LEFT JOIN Messages m ON c.id = m.conversationId WHERE c.inactive = '0' GROUP BY c.id ORDER BY m.timestamp DESC",
        null
      )
    val conversationPreviewList = cursorConversationPreviewMapper.invoke(databaseQueryResult)
    // Elapsed time is measured on the monotonic clock, so wall-clock changes cannot distort the
    // logged duration.
    val storageOpTime: Long = timeProvider.getMonotonicMillis() - requestStart

    Logger.debug(
        TAG,
        (("GetConversationsPreview / ").toString() +
          conversationPreviewList.size + (" rows found") + " / storage took " + storageOpTime + " ms")
      )

    return conversationPreviewList
  }

  // Returns true if any conversation has an unreadCount above zero, and returns false on
  // SQLException.
  open fun hasUnreadConversations(): Boolean {
    return try {
      queryBuilder()
        .selectColumns("id")
        .where()
        .gt("unreadCount", 0)
        .countOf() > 0
    } catch (e: SQLException) {
      false
    }
  }

  open fun reset() {
    // Messages are cleared before the conversation table is emptied.
    messagesOrmLiteStorage.clearMessages()
    clear()
    Logger.debug(TAG, "ConversationsOrmLiteStorage reseted")
  }

  open fun save(conversation: Conversation) {
    try {
      val conversationDO: ConversationDO = conversationToConversationDOMapper(conversation)
      val messageCollection: ChatMessageCollection = conversation.messages
      saveWithMessages(conversationDO, messageCollection)
    } catch (e: Exception) {
      Logger.error(
          TAG,
          ("Error inserting/updating conversation " +
            conversation.conversationId),
          e
        )
      // The exception is rethrown after logging, so callers still see the failure.
      throw e
    }
  }

  open fun saveConversations(conversations: Collection<Conversation>) {
    // Stops at the first conversation that fails, and the ones saved before it stay saved.
    for (c in conversations) {
      save(c)
    }
  }

  private fun saveWithMessages(conversationDO: ConversationDO, messages: ChatMessageCollection) {
    messagesOrmLiteStorage.saveMessages(messages, conversationDO)
    // This save takes a ConversationDO, so it resolves to the inherited storage save and not to
    // the Conversation overload above. Messages are written before the row, and the row write is
    // serialized on this instance.
    synchronized(this) { save(conversationDO) }
  }

  open fun deleteConversation(conversationId: String): Boolean {
    return try {
      // Once messages are gone this returns true even if no conversation row was removed. The row
      // goes by its id: a roomId prefix (deleteByBareJid) never matches a conversation id.
      messagesOrmLiteStorage.deleteByConversation(conversationId)
      deleteById(conversationId)
      true
    } catch (e: SQLException) {
      // Only SQLException is caught here, so other exceptions propagate to the caller.
      Logger.error(TAG, ("Error deleting conversation $conversationId"), e)
      false
    }
  }

  private companion object {
    private const val TAG = "ConversationsOrmLiteStorage"
  }
}
