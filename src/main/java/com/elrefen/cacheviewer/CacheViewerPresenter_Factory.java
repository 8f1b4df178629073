/*
 * Builds a new CacheViewerPresenter on each get() call, using the GetConversationsCache the
 * provider returns at that moment. get() throws a NullPointerException if
 * getConversationsCacheProvider is unset.
 */
package com.elrefen.cacheviewer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheViewerPresenter_Factory implements Factory<CacheViewerPresenter> {
  public Provider<GetConversationsCache> getConversationsCacheProvider;

  @Override
  public CacheViewerPresenter get() {
    Provider<GetConversationsCache> provider = getConversationsCacheProvider;
    return new CacheViewerPresenter(provider.get());
  }
}
