/*
 * Dagger factory that returns a new GroupConversationRepository on each get(), passing one value
 * from each of its three providers in constructor-parameter order.
 */
package com.elrefen.messenger.conversations.repository;

import com.elrefen.chat.data.api.ConversationApiClient;
import com.elrefen.chat.data.api.mapper.GroupChatInfoDTOToGroupDataMapper;
import com.elrefen.messenger.conversations.groupchat.profile.detail.GroupChatInfoToConversation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupConversationRepository_Factory implements Factory<GroupConversationRepository> {
  /**
   * No constructor sets these public fields, so every provider has to be assigned before get()
   * runs, otherwise get() throws NullPointerException.
   */
  public Provider<ConversationApiClient> conversationApiClientProvider;

  public Provider<GroupChatInfoDTOToGroupDataMapper> groupChatInfoDTOToGroupDataMapperProvider;

  public Provider<GroupChatInfoToConversation> groupChatInfoToConversationProvider;

  @Override
  public GroupConversationRepository get() {
    return new GroupConversationRepository(conversationApiClientProvider.get(), groupChatInfoDTOToGroupDataMapperProvider.get(), groupChatInfoToConversationProvider.get());
  }
}
