/*
 * Assembles a `ConversationPreviewPresentationModelMapper` on each `get()` from seven `Provider`
 * fields. These are resources, the avatar builder factory, the open-chat and long-click action
 * providers, the date formatter, the message preview renderer and the title extractor. Every
 * `Provider` is resolved once per call, so each mapper gets whatever instances those Providers
 * hand out at that time.
 */
package com.elrefen.messenger.conversations.recentsv2.mapper;

import com.elrefen.chat.conversation.mapper.ConversationTitleExtractor;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.chat.helper.ChatMessagePreviewRenderer;
import com.elrefen.messenger.conversations.recentsv2.action.OpenChatActionProvider;
import com.elrefen.messenger.conversations.recentsv2.action.RecentPreviewLongClickActionProvider;
import com.elrefen.messenger.shared.viewmodel.AvatarViewModelBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationPreviewPresentationModelMapper_Factory
    implements Factory<ConversationPreviewPresentationModelMapper> {
  public Provider<ResourceProvider> resourceProvider;
  public Provider<AvatarViewModelBuilderFactory> avatarViewModelBuilderFactory;
  public Provider<OpenChatActionProvider> openChatActionProvider;
  public Provider<RecentPreviewLongClickActionProvider> recentPreviewLongClickActionProvider;
  public Provider<ConversationPreviewDateFormatter> conversationPreviewDateFormatter;
  public Provider<ChatMessagePreviewRenderer> chatMessagePreviewRenderer;
  public Provider<ConversationTitleExtractor> conversationTitleExtractor;

  @Override
  public ConversationPreviewPresentationModelMapper get() {
    // Java evaluates these arguments left to right. If one `Provider` throws, the Providers after
    // it are not called and no mapper is built.
    return new ConversationPreviewPresentationModelMapper(
        resourceProvider.get(),
        avatarViewModelBuilderFactory.get(),
        openChatActionProvider.get(),
        recentPreviewLongClickActionProvider.get(),
        conversationPreviewDateFormatter.get(),
        chatMessagePreviewRenderer.get(),
        conversationTitleExtractor.get());
  }
}
