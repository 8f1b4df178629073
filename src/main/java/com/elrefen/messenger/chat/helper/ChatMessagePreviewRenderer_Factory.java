/*
 * Dagger factory for ChatMessagePreviewRenderer. get() pulls all six dependencies from the
 * provider fields and builds a new renderer on each call. The static newChatMessagePreviewRenderer
 * builds one directly from instances the caller supplies.
 */
package com.elrefen.messenger.chat.helper;

import android.content.Context;

import com.elrefen.chat.util.ChatMessageHelper;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.chat.chatevent.ChatEventDescriptionGenerator;
import com.elrefen.messenger.conversations.markdown.MarkDownRenderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMessagePreviewRenderer_Factory implements Factory<ChatMessagePreviewRenderer> {
  /**
   * The provider fields are public and not final. Each must hold a provider before get() is
   * called, or get() throws a NullPointerException.
   */
  public Provider<Context> contextProvider;

  public Provider<ChatMessageHelper> messageHelperProvider;

  public Provider<ResourceProvider> resourceProviderProvider;

  public Provider<ChatEventDescriptionGenerator> eventDescriptionGeneratorProvider;

  public Provider<MarkDownRenderer> markDownRendererProvider;

  public Provider<DeferredFactory> deferredFactoryProvider;

  public static ChatMessagePreviewRenderer newChatMessagePreviewRenderer(
      Context context, ChatMessageHelper messageHelper, ResourceProvider resourceProvider, ChatEventDescriptionGenerator eventDescriptionGenerator, MarkDownRenderer markDownRenderer, DeferredFactory deferredFactory) {
    // No providers are involved here; the caller is responsible for supplying every dependency.
    return new ChatMessagePreviewRenderer(context, messageHelper, resourceProvider, eventDescriptionGenerator, markDownRenderer, deferredFactory);
  }

  @Override
  public ChatMessagePreviewRenderer get() {
    return new ChatMessagePreviewRenderer(contextProvider.get(), messageHelperProvider.get(), resourceProviderProvider.get(), eventDescriptionGeneratorProvider.get(), markDownRendererProvider.get(), deferredFactoryProvider.get());
  }
}
