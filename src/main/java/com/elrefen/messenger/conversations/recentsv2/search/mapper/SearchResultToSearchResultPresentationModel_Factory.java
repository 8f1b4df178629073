/*
 * Builds a new search-result-to-presentation-model mapper on each get() call by fetching one value
 * from each of the seven provider fields and passing them straight to its constructor. Every field
 * must be assigned before the first get(), because none is checked and an unset one raises
 * NullPointerException.
 */
package com.elrefen.messenger.conversations.recentsv2.search.mapper;

import android.content.Context;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.chat.helper.ChatMessagePreviewRenderer;
import com.elrefen.messenger.conversations.conversationscreen.ui.action.OpenChatActionProvider;
import com.elrefen.messenger.conversations.recentsv2.mapper.ConversationPreviewDateFormatter;
import com.elrefen.messenger.conversations.recentsv2.search.navigation.OpenConversationFromSearchActionCommandProvider;
import com.elrefen.messenger.shared.viewmodel.AvatarViewModelBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultToSearchResultPresentationModel_Factory
    implements Factory<SearchResultToSearchResultPresentationModel> {
  public Provider<Context> contextProvider;

  public Provider<AvatarViewModelBuilderFactory>
      avatarViewModelBuilderFactoryProvider;

  public Provider<ResourceProvider> resourceProvider;

  /**
   * This supplies the general open-chat action, and it stays separate from the search-specific
   * command provider below; the mapper receives each as its own argument.
   */
  public Provider<OpenChatActionProvider>
      openChatActionProvider;

  public Provider<OpenConversationFromSearchActionCommandProvider>
      openConversationFromSearchActionCommandProvider;

  public Provider<ChatMessagePreviewRenderer>
      chatMessagePreviewRendererProvider;

  public Provider<ConversationPreviewDateFormatter>
      conversationPreviewDateFormatterProvider;

  @Override
  public SearchResultToSearchResultPresentationModel get() {
    // Arguments must stay in the constructor's parameter order: context, avatar factory,
    // resources, the two action providers, message preview renderer, then date formatter.
    return new SearchResultToSearchResultPresentationModel(
        contextProvider.get(),
        avatarViewModelBuilderFactoryProvider.get(),
        resourceProvider.get(),
        openChatActionProvider.get(),
        openConversationFromSearchActionCommandProvider.get(),
        chatMessagePreviewRendererProvider.get(),
        conversationPreviewDateFormatterProvider.get());
  }
}
