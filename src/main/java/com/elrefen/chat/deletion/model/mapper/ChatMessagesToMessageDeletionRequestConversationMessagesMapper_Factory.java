/*
 * Creates the conversation-messages mapper, which has no dependencies, so one shared INSTANCE of
 * this stateless factory is enough. Each get() call still returns a newly constructed mapper
 * rather than a cached one.
 */
package com.elrefen.chat.deletion.model.mapper;

import dagger.internal.Factory;

public final class ChatMessagesToMessageDeletionRequestConversationMessagesMapper_Factory
    implements Factory<ChatMessagesToMessageDeletionRequestConversationMessagesMapper> {
  public static final ChatMessagesToMessageDeletionRequestConversationMessagesMapper_Factory INSTANCE =
      new ChatMessagesToMessageDeletionRequestConversationMessagesMapper_Factory();

  @Override
  public ChatMessagesToMessageDeletionRequestConversationMessagesMapper get() {
    return new ChatMessagesToMessageDeletionRequestConversationMessagesMapper();
  }
}
