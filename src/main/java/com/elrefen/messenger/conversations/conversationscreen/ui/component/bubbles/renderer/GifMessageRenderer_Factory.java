/*
 * Builds GifMessageRenderer instances for dependency injection. It keeps one Provider for each of
 * the renderer's five constructor dependencies and resolves them only when an instance is
 * requested.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer;

import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.editmode.ConversationSelection;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.ConversationMessageAligner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GifMessageRenderer_Factory implements Factory<GifMessageRenderer> {
  public final Provider<ConversationMessageAligner> messageAlignerProvider;

  public final Provider<GroupMessageHeaderRenderer> groupHeaderRendererProvider;

  public final Provider<MessageStateFeedbackRenderer> stateFeedbackRendererProvider;

  public final Provider<ConversationSelection> conversationSelectionProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Stores the five providers as given and calls none of them, so no dependency is looked up until
   * get() runs.
   */
  public GifMessageRenderer_Factory(Provider<ConversationMessageAligner> messageAlignerProvider,
      Provider<GroupMessageHeaderRenderer> groupHeaderRendererProvider,
      Provider<MessageStateFeedbackRenderer> stateFeedbackRendererProvider,
      Provider<ConversationSelection> conversationSelectionProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.messageAlignerProvider = messageAlignerProvider;
    this.groupHeaderRendererProvider = groupHeaderRendererProvider;
    this.stateFeedbackRendererProvider = stateFeedbackRendererProvider;
    this.conversationSelectionProvider = conversationSelectionProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Calls get() once on each provider, in the order the GifMessageRenderer constructor takes them:
   * aligner, group header renderer, state feedback renderer, selection, then image loader. Each
   * call builds a new renderer, and whether its dependencies are shared is up to their providers.
   */
  @Override
  public GifMessageRenderer get() {
    return new GifMessageRenderer(messageAlignerProvider.get(), groupHeaderRendererProvider.get(), stateFeedbackRendererProvider.get(), conversationSelectionProvider.get(), imageLoaderProvider.get());
  }
}
