/*
 * Creates the lifecycle event handlers for a conversation screen according to the kind of
 * conversation. Group handlers get the shared JoinGroup, while individual and support-chat
 * handlers get the shared ChatTyping.
 */
package com.elrefen.messenger.conversations.conversationscreen.conversationsubscriptions;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.chat.typing.ChatTyping;
import com.elrefen.messenger.conversations.groupchat.profile.interactor.JoinGroup;

import javax.inject.Inject;

public class ConversationEventsFactory {
  public final ChatTyping chatTyping;
  public final JoinGroup joinGroup;

  @Inject
  public ConversationEventsFactory(ChatTyping chatTyping,
      JoinGroup joinGroup) {
    this.chatTyping = chatTyping;
    this.joinGroup = joinGroup;
  }

  public ConversationEvents createGroupConversationEvents(ConversationId conversationId) {
    return new GroupConversationConversationEvents(joinGroup, conversationId);
  }

  /**
   * The same ChatTyping goes into every handler, and the individual handler's constructor sets its
   * conversation id, so creating a new one rebinds typing to that conversation.
   */
  public IndividualConversationConversationEvents createIndividualConversationEvents(
      ConversationId conversationId) {
    return new IndividualConversationConversationEvents(chatTyping, conversationId);
  }

  public SupportChatConversationEvents createSupportChatConversationEvents(
      ConversationId conversationId) {
    return new SupportChatConversationEvents(chatTyping, conversationId);
  }
}
