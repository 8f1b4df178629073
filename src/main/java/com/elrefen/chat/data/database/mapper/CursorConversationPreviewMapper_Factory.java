/*
 * Dagger factory that creates a new CursorConversationPreviewMapper on each get() call. It holds
 * providers for MapperUtils and PinnedConversationsInfoProvider and resolves them only inside
 * get(), passing them to the constructor in that order. Neither dependency is requested while the
 * factory is merely constructed.
 */
package com.elrefen.chat.data.database.mapper;

import com.elrefen.chat.data.MapperUtils;
import com.elrefen.chat.data.adapter.PinnedConversationsInfoProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CursorConversationPreviewMapper_Factory implements Factory<CursorConversationPreviewMapper> {
  public final Provider<MapperUtils> mapperUtilsProvider;

  public final Provider<PinnedConversationsInfoProvider> pinnedInfoProvider;

  public CursorConversationPreviewMapper_Factory(
      Provider<MapperUtils> mapperUtilsProvider, 
      Provider<PinnedConversationsInfoProvider> pinnedInfoProvider) {  
    this.mapperUtilsProvider = mapperUtilsProvider;
    this.pinnedInfoProvider = pinnedInfoProvider;
  }

  @Override
  public CursorConversationPreviewMapper get() {  
    return new CursorConversationPreviewMapper(
        mapperUtilsProvider.get(), 
        pinnedInfoProvider.get());
  }
};
