/*
 * Builds a new GetConversationsCache on each get() call by asking the provider for a
 * ConversationsCache at that moment. conversationsCacheProvider must be assigned before get()
 * runs, or the call fails with a NullPointerException.
 */
package com.elrefen.cacheviewer;

import com.elrefen.chat.data.ConversationsCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConversationsCache_Factory implements Factory<GetConversationsCache> {
  public Provider<ConversationsCache> conversationsCacheProvider;

  @Override
  public GetConversationsCache get() {
    Provider<ConversationsCache> provider = conversationsCacheProvider;
    return new GetConversationsCache(provider.get());
  }
}
