/*
 * Creates a new ChatTitlePresenter on each get call, resolving the bus queue and title extractor
 * providers at that moment. Both fields must be assigned beforehand.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.presenter;

import com.elrefen.chat.conversation.mapper.ConversationTitleExtractor;
import com.elrefen.commons.concurrent.BusQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatTitlePresenter_Factory implements Factory<ChatTitlePresenter> {
  public Provider<BusQueue> busQueueProvider;

  public Provider<ConversationTitleExtractor> titleExtractorProvider;

  @Override
  public ChatTitlePresenter get() {
    return new ChatTitlePresenter(busQueueProvider.get(), titleExtractorProvider.get());
  }
}
