/*
 * Creates a GetPinnedConversationsModuleContent on each get call from a GetConversationPreviews
 * provider and a ShouldForceEmptyPinnedConversations provider. Both are public fields that must be
 * assigned before get.
 */
package com.elrefen.commsmodules;

import com.elrefen.chat.interactor.GetConversationPreviews;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPinnedConversationsModuleContent_Factory implements Factory<GetPinnedConversationsModuleContent> {
  public Provider<GetConversationPreviews> getConversationPreviewsProvider;
  public Provider<ShouldForceEmptyPinnedConversations> shouldForceEmptyPinnedConversationsProvider;

  @Override
  public GetPinnedConversationsModuleContent get() {  
    GetPinnedConversationsModuleContent instance = new GetPinnedConversationsModuleContent(
        getConversationPreviewsProvider.get(), 
        shouldForceEmptyPinnedConversationsProvider.get());
    return instance;
  }
}
