/*
 * Defines conversation actions, such as marking messages read, typing state, removing or resending
 * undelivered messages and deleting history, as bus items. Each class implements BusPostableItem
 * and returns CHAT_DOMAINS. The first three use THREAD affinity and the rest use ANY. Some
 * requests are built through constructors with final fields. Others have only public mutable
 * fields that the producer must assign after creating the item.
 */
package com.elrefen.chat.bus;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.commons.concurrent.BusPostableItem;

public interface ConversationInteraction {

  class MarkMessagesAsRead implements BusPostableItem {
    public final ConversationId conversationId;
    /**
     * Allows the same request to mark messages as read or unread.
     */
    public final boolean markRead;

    /**
     * The one-argument form always requests marking as read. Use the two-argument form to pass
     * false.
     */
    public MarkMessagesAsRead(ConversationId conversationId) {
      this.conversationId = conversationId;
      this.markRead = true;
    }

    public MarkMessagesAsRead(ConversationId conversationId, boolean markRead) {
      this.conversationId = conversationId;
      this.markRead = markRead;
    }

    @Override public Affinity getAffinity() {
      return Affinity.THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.CHAT_DOMAINS;
    }
  }

  /**
   * Has no fields, so it names no conversation. Receivers get only the request itself.
   */
  class ResendMessages implements BusPostableItem {

    @Override public Affinity getAffinity() {
      return Affinity.THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.CHAT_DOMAINS;
    }
  }

  class SetIsTyping implements BusPostableItem {

    public final ConversationId conversationId;
    public final boolean isTyping;

    public SetIsTyping(ConversationId conversationId, boolean isTyping) {
      this.conversationId = conversationId;
      this.isTyping = isTyping;
    }

    @Override public Affinity getAffinity() {
      return Affinity.THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.CHAT_DOMAINS;
    }
  }

  class RemoveMessage implements BusPostableItem {

    /**
     * Both fields are public and mutable with no constructor, so they are null until the producer
     * assigns them.
     */
    public String messageId;
    public ConversationId conversationId;

    @Override public Affinity getAffinity() {
      return Affinity.ANY;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.CHAT_DOMAINS;
    }
  }

  class RemoveUndeliveredChatMessage implements BusPostableItem {

    public final ConversationId conversationId;
    public final String messageId;

    /**
     * Identifies the undelivered message by conversation and message id together.
     */
    public RemoveUndeliveredChatMessage(ConversationId conversationId, String messageId) {
      this.conversationId = conversationId;
      this.messageId = messageId;
    }

    @Override public Affinity getAffinity() {
      return Affinity.ANY;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.CHAT_DOMAINS;
    }
  }

  class ResendUndeliveredChatMessage implements BusPostableItem {

    public final ConversationId conversationId;
    public final String messageText;
    public final String messageId;

    /**
     * Includes the message text as well as its id, so the resend can be made from what the event
     * carries.
     */
    public ResendUndeliveredChatMessage(ConversationId conversationId, String messageText,
        String messageId) {
      this.conversationId = conversationId;
      this.messageText = messageText;
      this.messageId = messageId;
    }

    @Override public Affinity getAffinity() {
      return Affinity.ANY;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.CHAT_DOMAINS;
    }
  }

  class ResendUndeliveredChatMessagesForConversation implements BusPostableItem {

    /**
     * Left null unless the producer assigns it after creating the item.
     */
    public ConversationId conversationId;

    @Override public Affinity getAffinity() {
      return Affinity.ANY;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.CHAT_DOMAINS;
    }
  }

  class AddGsmMessageLocally implements BusPostableItem {

    @Override public Affinity getAffinity() {
      return Affinity.ANY;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.CHAT_DOMAINS;
    }
  }

  class UnMuteConversation implements BusPostableItem {

    /**
     * Must be assigned after creation, since no constructor sets it.
     */
    public ConversationId conversationId;

    @Override public Affinity getAffinity() {
      return Affinity.ANY;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.CHAT_DOMAINS;
    }
  }

  class DeleteConversationHistoryEvent implements BusPostableItem {

    public final ConversationId conversationId;

    public DeleteConversationHistoryEvent(ConversationId conversationId) {
      this.conversationId = conversationId;
    }

    @Override public Affinity getAffinity() {
      return Affinity.ANY;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.CHAT_DOMAINS;
    }
  }
}
