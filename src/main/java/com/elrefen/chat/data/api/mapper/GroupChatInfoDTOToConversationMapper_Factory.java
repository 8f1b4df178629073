/*
 * Dagger factory that creates a new GroupChatInfoDTOToConversationMapper on each get call, with
 * the conversation builder provider's current value as its only dependency.
 */
package com.elrefen.chat.data.api.mapper;

import com.elrefen.chat.conversation.builder.ConversationBuilderProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupChatInfoDTOToConversationMapper_Factory
    implements Factory<GroupChatInfoDTOToConversationMapper> {
  public final Provider<ConversationBuilderProvider> builderProvider;

  public GroupChatInfoDTOToConversationMapper_Factory(
      Provider<ConversationBuilderProvider> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public GroupChatInfoDTOToConversationMapper get() {
    return new GroupChatInfoDTOToConversationMapper(builderProvider.get());
  }
}
