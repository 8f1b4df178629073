/*
 * Supplies ConversationsCache objects by resolving the conversation-to-preview mapper provider on
 * each get.
 */
package com.elrefen.chat.data;

import com.elrefen.chat.data.api.mapper.ConversationToConversationPreviewMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationsCache_Factory implements Factory<ConversationsCache> {
  public final Provider<ConversationToConversationPreviewMapper> conversationToPreviewMapperProvider;

  public ConversationsCache_Factory(Provider<ConversationToConversationPreviewMapper> conversationToPreviewMapperProvider) {
    this.conversationToPreviewMapperProvider = conversationToPreviewMapperProvider;
  }

  @Override
  public ConversationsCache get() {
    // Each call yields a separate cache, so cached state is shared only where callers reuse one
    // result.
    return new ConversationsCache(conversationToPreviewMapperProvider.get());
  }
}
