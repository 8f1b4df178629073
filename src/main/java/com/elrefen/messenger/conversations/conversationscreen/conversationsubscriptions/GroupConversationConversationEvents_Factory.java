/*
 * Builds GroupConversationConversationEvents for Dagger from a JoinGroup provider and a
 * ConversationId provider. Both are public fields that must be assigned before get() is called.
 */
package com.elrefen.messenger.conversations.conversationscreen.conversationsubscriptions;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.conversations.groupchat.profile.interactor.JoinGroup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupConversationConversationEvents_Factory
    implements Factory<GroupConversationConversationEvents> {
  public Provider<JoinGroup> joinGroupProvider;

  public Provider<ConversationId> conversationIdProvider;

  @Override
  public GroupConversationConversationEvents get() {
    // Each call yields a new handler bound to whatever ConversationId the provider returns at that
    // moment.
    return new GroupConversationConversationEvents(
        joinGroupProvider.get(), conversationIdProvider.get());
  }
}
