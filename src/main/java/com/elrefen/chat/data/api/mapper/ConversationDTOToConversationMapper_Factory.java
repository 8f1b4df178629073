/*
 * Dagger factory that builds a new ConversationDTOToConversationMapper on each get call from three
 * providers.
 */
package com.elrefen.chat.data.api.mapper;

import com.elrefen.chat.conversation.AuthorTypeFactory;
import com.elrefen.chat.conversation.builder.ConversationBuilderProvider;
import com.elrefen.chat.data.domain.UserInfoProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationDTOToConversationMapper_Factory implements Factory<ConversationDTOToConversationMapper> {
  /**
   * No constructor assigns these fields, so all three must be set before get is called, or get
   * throws NullPointerException.
   */
  public Provider<AuthorTypeFactory> authorTypeFactoryProvider;

  public Provider<UserInfoProvider> userInfoProvider;

  public Provider<ConversationBuilderProvider> builderProvider;

  @Override
  public ConversationDTOToConversationMapper get() {
    return new ConversationDTOToConversationMapper(
        authorTypeFactoryProvider.get(),
        userInfoProvider.get(),
        builderProvider.get());
  }
}
