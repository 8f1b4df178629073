/*
 * Declares the store of conversations. It looks them up by ConversationId or Jid, with
 * Optional-returning finders alongside deprecated getters that return a bare value. It creates
 * conversations from creation data, from Jids or from group data, and it saves, removes and counts
 * them. It also reports read, unread and active state per id and accepts a
 * ChatConfigurationProvider through a setter.
 */
package com.elrefen.chat.provider;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.Conversation;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.ConversationRepresentation;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.chat.data.domain.ConversationCreationData;
import com.elrefen.chat.data.domain.GroupData;
import com.elrefen.chat.helper.ChatConfigurationProvider;
import com.elrefen.xmpp.data.Jid;

import java.util.Collection;
import java.util.List;

public interface ConversationDataProvider {

    Optional<Conversation> findConversation(ConversationId conversationId);

    /**
     * Deprecated; findConversation takes the same ConversationId but returns an Optional instead
     * of a bare Conversation.
     */
    @Deprecated
    Conversation getConversationById(ConversationId conversationId);

    Conversation openConversation(ConversationId conversationId, Jid jid);

    Conversation createConversation(ConversationCreationData conversationCreationData);

    /**
     * Varargs, so callers may pass any number of Jids, including none, which arrive as an array.
     */
    Conversation createConversationForJids(Jid... jid);

    GroupConversation createGroupConversation(GroupData groupData);

    void saveConversation(Conversation conversation);

    boolean isInitialized();

    boolean hasConversationWith(Jid jid);

    boolean containsConversation(ConversationId conversationId);

    boolean containsConversationWith(Jid jid);

    Optional<ConversationRepresentation> findConversationRepresentation(ConversationId conversationId);

    Optional<Conversation> findConversationWith(Jid jid);

    /**
     * Deprecated; findConversationWith takes the same Jid and returns an Optional.
     */
    @Deprecated
    Conversation getConversationWith(Jid jid);

    Iterable<ConversationId> getConversationIds();

    boolean removeConversation(ConversationId conversationId);

    int getConversationCount();

    int getUnreadCount();

    List<Conversation> getConversations();

    boolean isConversationActive(ConversationId conversationId);

    boolean isConversationUnread(ConversationId conversationId);

    Collection<Conversation> getAllConversations();

    String getContactName();

    void clearConversations();

    void markConversationRead(ConversationId conversationId);

    void setConfigurationProvider(ChatConfigurationProvider configurationProvider);
}
