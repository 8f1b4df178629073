/*
 * Assembles RefreshChannelsIfNeeded for Dagger from a ChannelsRepository and a
 * GetChannelsConversationIds interactor. Both are held as final providers set once in the
 * constructor, so the wiring cannot change after the factory is built.
 */
package com.elrefen.content.domain;

import com.elrefen.chat.interactor.GetChannelsConversationIds;
import com.elrefen.content.repository.ChannelsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshChannelsIfNeeded_Factory implements Factory<RefreshChannelsIfNeeded> {
  public final Provider<ChannelsRepository> channelsRepositoryProvider;
  public final Provider<GetChannelsConversationIds> getChannelsConversationIdsProvider;

  public RefreshChannelsIfNeeded_Factory(
      Provider<ChannelsRepository> channelsRepositoryProvider,
      Provider<GetChannelsConversationIds> getChannelsConversationIdsProvider) {
    this.channelsRepositoryProvider = channelsRepositoryProvider;
    this.getChannelsConversationIdsProvider = getChannelsConversationIdsProvider;
  }

  @Override
  public RefreshChannelsIfNeeded get() {
    // The repository provider is resolved before the conversation-ids provider, matching the
    // constructor's parameter order. Each call returns a new RefreshChannelsIfNeeded.
    return new RefreshChannelsIfNeeded(channelsRepositoryProvider.get(),
        getChannelsConversationIdsProvider.get());
  }
}
