/*
 * Builds a GetConversationPreviews from four providers held in public, non-final fields. The class
 * has no constructor, so it relies on those fields being assigned before get() is called.
 */
package com.elrefen.chat.interactor;

import com.elrefen.chat.data.ConversationReducer;
import com.elrefen.chat.data.ConversationsRepository;
import com.elrefen.chat.data.domain.ConversationPreviewComparator;
import com.elrefen.chat.metadata.data.repository.ChatMetadataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConversationPreviews_Factory
    implements Factory<GetConversationPreviews> {
  public Provider<ConversationsRepository> conversationsRepositoryProvider;

  public Provider<ConversationReducer> conversationReducerProvider;

  public Provider<ConversationPreviewComparator> conversationPreviewComparatorProvider;

  public Provider<ChatMetadataRepository> chatMetadataRepositoryProvider;

  /**
   * Dereferences every field, so any provider still null makes get() throw NullPointerException
   * before the object is created.
   */
  @Override
  public GetConversationPreviews get() {
    return new GetConversationPreviews(
        conversationsRepositoryProvider.get(),
        conversationReducerProvider.get(),
        conversationPreviewComparatorProvider.get(),
        chatMetadataRepositoryProvider.get());
  }
}
