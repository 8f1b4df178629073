/*
 * Creates a GetRecentConversationsModuleContent on each get call from a GetConversationPreviews
 * provider and a ShouldForceEmptyRecentConversations provider. Both are public fields that must be
 * assigned before get.
 */
package com.elrefen.commsmodules;

import com.elrefen.chat.interactor.GetConversationPreviews;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecentConversationsModuleContent_Factory implements Factory<GetRecentConversationsModuleContent> {
  public Provider<GetConversationPreviews> getConversationPreviewsProvider;
  public Provider<ShouldForceEmptyRecentConversations> shouldForceEmptyRecentConversationsProvider;

  @Override
  public GetRecentConversationsModuleContent get() {  
    GetRecentConversationsModuleContent instance = new GetRecentConversationsModuleContent(
        getConversationPreviewsProvider.get(), 
        shouldForceEmptyRecentConversationsProvider.get());
    return instance;
  }
}
