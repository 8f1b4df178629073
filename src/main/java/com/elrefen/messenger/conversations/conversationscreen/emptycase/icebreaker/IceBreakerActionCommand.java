/*
 * An ActionCommand that sends the WAVE_EMOJI text into one conversation through
 * ConversationsMessageSender. Both the target conversation and the sender are fixed at
 * construction.
 */
package com.elrefen.messenger.conversations.conversationscreen.emptycase.icebreaker;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.chat.sendmessage.ConversationsMessageSender;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public class IceBreakerActionCommand implements ActionCommand {

  public final ConversationId conversationId;
  public final ConversationsMessageSender messageSender;

  private static final String WAVE_EMOJI = "\uD83D\uDC4B";

  public IceBreakerActionCommand(
      ConversationId conversationId, ConversationsMessageSender messageSender) {
    this.conversationId = conversationId;
    this.messageSender = messageSender;
  }

  @Override
  public void execute() {
    // Each call sends a new message, so executing the command twice sends the text twice.
    messageSender.sendTextMessage(conversationId, WAVE_EMOJI);
  }
}
