/*
 * Creates DocumentMessageRenderer instances for dependency injection from five providers matching
 * the constructor's parameters. The providers are kept unresolved until get. Each get call pulls a
 * value from every provider and builds a new renderer, so this factory never reuses one.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer;

import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.editmode.ConversationSelection;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.ConversationMessageAligner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentMessageRenderer_Factory implements Factory<DocumentMessageRenderer> {
  public final Provider<ConversationMessageAligner> alignerProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<GroupMessageHeaderRenderer> headerRendererProvider;

  public final Provider<ConversationSelection> selectionProvider;

  public final Provider<MessageStateFeedbackRenderer> stateFeedbackRendererProvider;

  public DocumentMessageRenderer_Factory(
      Provider<ConversationMessageAligner> alignerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<GroupMessageHeaderRenderer> headerRendererProvider,
      Provider<ConversationSelection> selectionProvider,
      Provider<MessageStateFeedbackRenderer> stateFeedbackRendererProvider) {
    this.alignerProvider = alignerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.headerRendererProvider = headerRendererProvider;
    this.selectionProvider = selectionProvider;
    this.stateFeedbackRendererProvider = stateFeedbackRendererProvider;
  }

  @Override
  public DocumentMessageRenderer get() {
    // The order must follow the constructor: aligner, image loader, group header renderer,
    // selection and state feedback renderer. The single state feedback instance fetched here
    // reaches both the base class and the renderer's own field.
    return new DocumentMessageRenderer(
        alignerProvider.get(),
        imageLoaderProvider.get(),
        headerRendererProvider.get(),
        selectionProvider.get(),
        stateFeedbackRendererProvider.get());
  }
}
