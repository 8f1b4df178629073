/*
 * Group-chat event handler that asks JoinGroup to join the conversation's group whenever the
 * screen resumes; the other callbacks are inherited unchanged from VoidConversationEvents.
 */
package com.elrefen.messenger.conversations.conversationscreen.conversationsubscriptions;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.conversations.groupchat.profile.interactor.JoinGroup;

import javax.inject.Inject;

public class GroupConversationConversationEvents extends VoidConversationEvents implements
    ConversationEvents {
  public final JoinGroup joinGroup;
  public final ConversationId conversationId;

  @Inject
  public GroupConversationConversationEvents(JoinGroup joinGroup,
      ConversationId conversationId) {
    this.joinGroup = joinGroup;
    this.conversationId = conversationId;
  }

  @Override
  public void onResume() {
    // Runs on every resume, not once, so joinGroup is called again after each pause and resume
    // cycle.
    this.joinGroup.joinGroup(conversationId);
  }
}
