/*
 * Builds a new GetConversationsPreviewCache on each get() call from the ConversationsCache that
 * the provider returns at that moment. get() throws a NullPointerException unless
 * conversationsCacheProvider is set first.
 */
package com.elrefen.cacheviewer;

import com.elrefen.chat.data.ConversationsCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConversationsPreviewCache_Factory implements Factory<GetConversationsPreviewCache> {
  public Provider<ConversationsCache> conversationsCacheProvider;

  @Override
  public GetConversationsPreviewCache get() {
    Provider<ConversationsCache> provider = conversationsCacheProvider;
    return new GetConversationsPreviewCache(provider.get());
  }
}
