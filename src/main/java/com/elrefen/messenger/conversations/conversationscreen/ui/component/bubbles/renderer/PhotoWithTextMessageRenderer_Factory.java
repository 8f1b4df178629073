/*
 * Dagger factory for the captioned photo renderer, keeping one Provider for each of its seven
 * constructor dependencies. Nothing is resolved at construction. Each get() pulls a value from
 * every provider and builds a new renderer, so whether two renderers share, for example, the image
 * loader depends only on how that provider hands out instances.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer;

import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.editmode.ConversationSelection;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.ConversationMessageAligner;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.textprocessor.TextBubbleProcessor;
import com.elrefen.messenger.conversations.markdown.MarkDownRenderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoWithTextMessageRenderer_Factory
    implements Factory<PhotoWithTextMessageRenderer> {
  public final Provider<ConversationMessageAligner> alignerProvider;

  public final Provider<GroupMessageHeaderRenderer> groupMessageHeaderRendererProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<TextBubbleProcessor> textBubbleProcessorProvider;

  public final Provider<MarkDownRenderer> markDownRendererProvider;

  public final Provider<ConversationSelection> selectionProvider;

  public final Provider<MessageStateFeedbackRenderer> stateFeedbackRendererProvider;

  /**
   * Stores the providers only; a null one fails only when get() calls it.
   */
  public PhotoWithTextMessageRenderer_Factory(Provider<ConversationMessageAligner> alignerProvider,
      Provider<GroupMessageHeaderRenderer> groupMessageHeaderRendererProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<TextBubbleProcessor> textBubbleProcessorProvider,
      Provider<MarkDownRenderer> markDownRendererProvider,
      Provider<ConversationSelection> selectionProvider,
      Provider<MessageStateFeedbackRenderer> stateFeedbackRendererProvider) {
    this.alignerProvider = alignerProvider;
    this.groupMessageHeaderRendererProvider = groupMessageHeaderRendererProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.textBubbleProcessorProvider = textBubbleProcessorProvider;
    this.markDownRendererProvider = markDownRendererProvider;
    this.selectionProvider = selectionProvider;
    this.stateFeedbackRendererProvider = stateFeedbackRendererProvider;
  }

  @Override
  public PhotoWithTextMessageRenderer get() {
    // Arguments follow the renderer constructor's order, with the text processor and markdown
    // renderer between the image loader and the selection. Each call creates a distinct renderer,
    // even when the providers return shared instances.
    return new PhotoWithTextMessageRenderer(alignerProvider.get(),
        groupMessageHeaderRendererProvider.get(),
        imageLoaderProvider.get(),
        textBubbleProcessorProvider.get(),
        markDownRendererProvider.get(),
        selectionProvider.get(),
        stateFeedbackRendererProvider.get());
  }
}
