/*
 * Individual-chat event handler that binds the shared ChatTyping to its conversation when
 * constructed, then starts typing on onTyping and pauses it on onPause.
 */
package com.elrefen.messenger.conversations.conversationscreen.conversationsubscriptions;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.chat.typing.ChatTyping;

public class IndividualConversationConversationEvents extends VoidConversationEvents implements
    ConversationEvents {
  public final ChatTyping chatTyping;

  public IndividualConversationConversationEvents(ChatTyping chatTyping,
      ConversationId conversationId) {
    this.chatTyping = chatTyping;
    // Side effect on the passed ChatTyping: later typing calls target this conversation.
    chatTyping.setConversationId(conversationId);
  }

  @Override
  public void onPause() {
    chatTyping.pauseTyping();
  }

  @Override
  public void onTyping() {
    chatTyping.startTyping();
  }
}
