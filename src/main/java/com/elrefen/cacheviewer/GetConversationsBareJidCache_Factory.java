/*
 * Builds a new GetConversationsBareJidCache on each get() call from the ConversationsCache that
 * the provider returns at that moment. get() throws a NullPointerException unless
 * conversationsCacheProvider is set first.
 */
package com.elrefen.cacheviewer;

import com.elrefen.chat.data.ConversationsCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConversationsBareJidCache_Factory implements Factory<GetConversationsBareJidCache> {
  public Provider<ConversationsCache> conversationsCacheProvider;

  @Override
  public GetConversationsBareJidCache get() {
    Provider<ConversationsCache> provider = conversationsCacheProvider;
    return new GetConversationsBareJidCache(provider.get());
  }
}
