/*
 * Supplies ConversationEventsFactory to Dagger from ChatTyping and JoinGroup providers. No
 * constructor sets them, so both must be assigned before get().
 */
package com.elrefen.messenger.conversations.conversationscreen.conversationsubscriptions;

import com.elrefen.messenger.chat.typing.ChatTyping;
import com.elrefen.messenger.conversations.groupchat.profile.interactor.JoinGroup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationEventsFactory_Factory implements Factory<ConversationEventsFactory> {
  public Provider<ChatTyping> chatTypingProvider;

  public Provider<JoinGroup> joinGroupProvider;

  @Override
  public ConversationEventsFactory get() {
    return new ConversationEventsFactory(chatTypingProvider.get(), joinGroupProvider.get());
  }
}
