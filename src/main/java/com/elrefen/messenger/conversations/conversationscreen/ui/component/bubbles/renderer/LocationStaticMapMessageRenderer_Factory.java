/*
 * Supplies LocationStaticMapMessageRenderer instances to dependency injection by storing a
 * Provider for each of the six constructor dependencies and resolving all of them in get(). Every
 * get() call constructs a new renderer.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer;

import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.editmode.ConversationSelection;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.ConversationMessageAligner;
import com.elrefen.messenger.conversations.markdown.MarkDownRenderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationStaticMapMessageRenderer_Factory implements Factory<LocationStaticMapMessageRenderer> {
  public final Provider<ConversationMessageAligner> messageAlignerProvider;

  public final Provider<GroupMessageHeaderRenderer> groupHeaderRendererProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<MarkDownRenderer> markDownRendererProvider;

  public final Provider<ConversationSelection> conversationSelectionProvider;

  public final Provider<MessageStateFeedbackRenderer> stateFeedbackRendererProvider;

  /**
   * Stores the providers as given, and no dependency is resolved until get() is called.
   */
  public LocationStaticMapMessageRenderer_Factory(
      Provider<ConversationMessageAligner> messageAlignerProvider,
      Provider<GroupMessageHeaderRenderer> groupHeaderRendererProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MarkDownRenderer> markDownRendererProvider,
      Provider<ConversationSelection> conversationSelectionProvider,
      Provider<MessageStateFeedbackRenderer> stateFeedbackRendererProvider) {
    this.messageAlignerProvider = messageAlignerProvider;
    this.groupHeaderRendererProvider = groupHeaderRendererProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.markDownRendererProvider = markDownRendererProvider;
    this.conversationSelectionProvider = conversationSelectionProvider;
    this.stateFeedbackRendererProvider = stateFeedbackRendererProvider;
  }

  /**
   * Calls each provider once, in the renderer constructor's order: aligner, group header renderer,
   * image loader, markdown renderer, selection, then state feedback renderer.
   */
  @Override
  public LocationStaticMapMessageRenderer get() {
    return new LocationStaticMapMessageRenderer(messageAlignerProvider.get(), groupHeaderRendererProvider.get(), imageLoaderProvider.get(), markDownRendererProvider.get(), conversationSelectionProvider.get(), stateFeedbackRendererProvider.get());
  }
}
