/*
 * Dagger factory that creates a new ConversationToConversationPreviewMapper on each get call,
 * reading the pinned conversations info provider's current value at that moment. The factory holds
 * no other state.
 */
package com.elrefen.chat.data.api.mapper;

import com.elrefen.chat.data.adapter.PinnedConversationsInfoProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationToConversationPreviewMapper_Factory implements Factory<ConversationToConversationPreviewMapper> {
  public final Provider<PinnedConversationsInfoProvider> pinnedInfoProvider;

  public ConversationToConversationPreviewMapper_Factory(Provider<PinnedConversationsInfoProvider> pinnedInfoProvider) {
    this.pinnedInfoProvider = pinnedInfoProvider;
  }

  @Override
  public ConversationToConversationPreviewMapper get() {
    return new ConversationToConversationPreviewMapper(pinnedInfoProvider.get());
  }
}
