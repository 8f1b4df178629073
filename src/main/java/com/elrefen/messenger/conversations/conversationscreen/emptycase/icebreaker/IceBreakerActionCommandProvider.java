/*
 * Creates IceBreakerActionCommand instances that all share one injected
 * ConversationsMessageSender, binding each to the conversation id passed in.
 */
package com.elrefen.messenger.conversations.conversationscreen.emptycase.icebreaker;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.chat.sendmessage.ConversationsMessageSender;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import javax.inject.Inject;

public class IceBreakerActionCommandProvider {

  public final ConversationsMessageSender messageSender;

  @Inject
  public IceBreakerActionCommandProvider(ConversationsMessageSender messageSender) {
    this.messageSender = messageSender;
  }

  /**
   * Returns a fresh command on every call; it holds the given id, so it targets that conversation
   * whenever it runs.
   */
  public ActionCommand create(ConversationId conversationId) {
    return new IceBreakerActionCommand(conversationId, messageSender);
  }
}
