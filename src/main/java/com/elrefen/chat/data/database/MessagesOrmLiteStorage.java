/*
 * Stores chat messages as MessageDO rows with String keys through the shared OrmLite storage base,
 * and adds queries by conversation and by XMPP timestamp. Reads go through queryRecentMessages,
 * which getConversationMessages reuses with no limit. Writes go through saveMessages, which holds
 * a class-wide lock while it works. Under that lock it maps each ChatMessage with messageMapper
 * and drops any message whose XMPP timestamp matches a stored row in the special delivery state.
 * It links the remaining messages to the given conversation and saves them in one saveAll call.
 */
package com.elrefen.chat.data.database;

import com.j256.ormlite.stmt.QueryBuilder;
import com.elrefen.chat.data.database.mapper.ChatMessageToMessageDOMapper;
import com.elrefen.chat.data.database.model.ConversationDO;
import com.elrefen.chat.data.database.model.MessageDO;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.util.ChatMessageCollection;
import com.elrefen.commons.mapper.Mapper;
import com.elrefen.storage.StoragesLockStatus;
import com.elrefen.storage.WrappedOrmLiteStorage;
import com.elrefen.storage.multidatabase.DatabaseDisabledDispatcher;
import com.elrefen.storage.multidatabase.OrmLiteSqliteOpenHelperProvider;
import com.elrefen.storage.wrapper.provider.OrmLiteWrapperProvider;

import java.sql.SQLException;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class MessagesOrmLiteStorage extends WrappedOrmLiteStorage<MessageDO, String> {

    /**
     * Declared as the Mapper interface but always holds the ChatMessageToMessageDOMapper passed to
     * the constructor.
     */
    public final Mapper<ChatMessage, MessageDO> messageMapper;

    @Inject
    public MessagesOrmLiteStorage(OrmLiteSqliteOpenHelperProvider helperProvider,
                                  ChatMessageToMessageDOMapper messageMapper,
                                  OrmLiteWrapperProvider ormLiteWrapperProvider,
                                  DatabaseDisabledDispatcher databaseDisabledDispatcher,
                                  StoragesLockStatus storagesLockStatus) {
        super(helperProvider, MessageDO.class, ormLiteWrapperProvider, databaseDisabledDispatcher,
                storagesLockStatus);
        this.messageMapper = messageMapper;
    }

    /**
     * The limit applies to the conversation's rows after filtering and ordering, so a limit of 20
     * yields that conversation's 20 newest messages. A null limit leaves the query unbounded.
     */
    public List<MessageDO> queryRecentMessages(String conversationId, Long limit)
            throws SQLException {
        QueryBuilder<MessageDO, String> queryBuilder = queryBuilder();
        // Rows are ordered newest first.
        queryBuilder.limit(limit)
                .orderBy("timestamp", false)
                .where().eq("conversationId", conversationId);
        return queryBuilder.query();
    }

    public List<MessageDO> getConversationMessages(String conversationId)
            throws SQLException {
        // Returns every message of the conversation, newest first, by passing a null limit to
        // queryRecentMessages.
        return queryRecentMessages(conversationId, null);
    }

    /**
     * No order is set, so when several rows share the timestamp, the one returned is whichever the
     * database lists first. Null means no row matched.
     */
    public MessageDO findByXmppTimestamp(String xmppTimestamp)
            throws SQLException {
        QueryBuilder<MessageDO, String> queryBuilder = queryBuilder();
        List<MessageDO> messages = queryBuilder.where().eq("xmppTimestamp", xmppTimestamp).query();
        return messages.isEmpty() ? null : messages.get(0);
    }

    public void clearMessages() throws SQLException {
        this.clear();
    }

    /**
     * The messages are copied and written under one lock for every instance (each user of this
     * storage has its own), so a save that copied them before another cannot write their older
     * states over it.
     */
    public List<MessageDO> saveMessages(ChatMessageCollection messages, ConversationDO conversationDO) throws SQLException {
        synchronized (MessagesOrmLiteStorage.class) {
            return saveCopies(messages, conversationDO);
        }
    }

    /**
     * Runs under the lock taken by saveMessages, because the duplicate lookups and the final
     * saveAll together decide what gets written. One findByXmppTimestamp query is issued per
     * message before anything is saved.
     */
    private List<MessageDO> saveCopies(ChatMessageCollection messages, ConversationDO conversationDO) throws SQLException {
        List<MessageDO> messagesDO = new LinkedList<>();
        // The loop runs over the value that clone() returns, not over the caller's collection
        // directly.
        for (ChatMessage message : messages.clone()) {
            MessageDO messageDO = messageMapper.map(message);
            boolean shouldBeAdded = true;
            try {
                MessageDO lastDbMessageWithSameTimestamp = findByXmppTimestamp(message.getXmppTimestamp());
                // a stored message of type -5 with the same timestamp is not saved again
                boolean thereIsAMessageInDBWithTyping = lastDbMessageWithSameTimestamp != null
                        && lastDbMessageWithSameTimestamp.getDeliveryState() == -5;
                if (thereIsAMessageInDBWithTyping) {
                    shouldBeAdded = false;
                }
            } catch (SQLException ignoredException) {
                //Do not care this exception
            }
            if (shouldBeAdded) {
                // Only kept messages get their conversation set. The returned list holds exactly
                // these objects, in iteration order.
                messageDO.setConversation(conversationDO);
                messagesDO.add(messageDO);
            }
        }
        // Still called when every message was skipped, in which case the list is empty.
        saveAll(messagesDO);
        return messagesDO;
    }

    /**
     * Deletes the rows whose conversationId column equals id.
     */
    public void deleteByConversation(String id) throws SQLException {
        deleteWhere("conversationId", id);
    }
}
