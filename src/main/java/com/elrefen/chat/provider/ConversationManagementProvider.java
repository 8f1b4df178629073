/*
 * Declares conversation management keyed by ConversationId: fetching or creating a
 * ConversationRepresentation (from an id plus a Jid, or from any number of Jids), pinning and
 * unpinning, and deleting. canDeleteConversation is a separate yes/no check that callers can
 * consult before deleting.
 */
package com.elrefen.chat.provider;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.ConversationRepresentation;
import com.elrefen.xmpp.data.Jid;

public interface ConversationManagementProvider {
    ConversationRepresentation getConversationRepresentation(ConversationId conversationId);

    ConversationRepresentation createConversationRepresentation(ConversationId conversationId, Jid jid);

    ConversationRepresentation createRepresentationForJids(Jid... jid);

    void setConversationPinned(ConversationId conversationId, boolean pinned);

    boolean canDeleteConversation(ConversationId conversationId);

    void deleteConversation(ConversationId conversationId);
}
