/*
 * Builds a new ConversationToSearchResultMapper on each get() call by taking one instance from
 * each of three providers and passing them to its constructor.
 */
package com.elrefen.chat.conversation;

import com.elrefen.chat.conversation.mapper.ConversationTitleExtractor;
import com.elrefen.chat.data.ChatDataManager;
import com.elrefen.chat.participants.ParticipantIdFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationToSearchResultMapper_Factory implements Factory<ConversationToSearchResultMapper> {
  /**
   * No code here assigns these three public fields, so each must be set before get() runs or get()
   * throws NullPointerException.
   */
  public Provider<ChatDataManager> chatDataManagerProvider;

  public Provider<ParticipantIdFactory> participantIdFactoryProvider;

  public Provider<ConversationTitleExtractor> conversationTitleExtractorProvider;

  @Override
  public ConversationToSearchResultMapper get() {
    return new ConversationToSearchResultMapper(
        chatDataManagerProvider.get(),
        participantIdFactoryProvider.get(),
        conversationTitleExtractorProvider.get());
  }
}
