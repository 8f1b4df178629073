/*
 * Dagger factory that builds a new ConversationDTOMapper on each get call, resolving its four
 * dependencies from their providers at that moment. Nothing is cached here, so any scoping comes
 * only from the providers passed in.
 */
package com.elrefen.chat.data.api.mapper;

import com.elrefen.chat.conversation.AuthorTypeFactory;
import com.elrefen.chat.conversation.builder.ConversationBuilderProvider;
import com.elrefen.chat.data.MapperUtils;
import com.elrefen.chat.data.domain.UserInfoProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationDTOMapper_Factory implements Factory<ConversationDTOMapper> {
  public final Provider<ConversationBuilderProvider> builderProvider;

  public final Provider<AuthorTypeFactory> authorTypeFactoryProvider;

  public final Provider<UserInfoProvider> userInfoProvider;

  public final Provider<MapperUtils> mapperUtilsProvider;

  public ConversationDTOMapper_Factory(
      Provider<ConversationBuilderProvider> builderProvider,
      Provider<AuthorTypeFactory> authorTypeFactoryProvider,
      Provider<UserInfoProvider> userInfoProvider,
      Provider<MapperUtils> mapperUtilsProvider) {
    this.builderProvider = builderProvider;
    this.authorTypeFactoryProvider = authorTypeFactoryProvider;
    this.userInfoProvider = userInfoProvider;
    this.mapperUtilsProvider = mapperUtilsProvider;
  }

  @Override
  public ConversationDTOMapper get() {
    // Arguments follow the constructor's parameter order: builder provider, author type factory,
    // user info provider, then mapper utilities. Their types all differ, so a swapped order fails
    // to compile.
    return new ConversationDTOMapper(
        builderProvider.get(),
        authorTypeFactoryProvider.get(),
        userInfoProvider.get(),
        mapperUtilsProvider.get());
  }
}
