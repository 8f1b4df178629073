/*
 * Dagger factory that holds one Provider for each constructor dependency of the photo renderer and
 * resolves none of them until get(). Each get() asks every provider for a value in constructor
 * order (aligner, group header renderer, image loader, selection, state feedback renderer) and
 * returns a new renderer. Renderers therefore share a dependency only when its provider hands out
 * the same instance.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer;

import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.editmode.ConversationSelection;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.ConversationMessageAligner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoMessageRenderer_Factory
    implements Factory<PhotoMessageRenderer> {
  public final Provider<ConversationMessageAligner> alignerProvider;

  public final Provider<GroupMessageHeaderRenderer> groupMessageHeaderRendererProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<ConversationSelection> selectionProvider;

  public final Provider<MessageStateFeedbackRenderer> stateFeedbackRendererProvider;

  /**
   * Only stores the providers; a null provider fails later, at the first get().
   */
  public PhotoMessageRenderer_Factory(Provider<ConversationMessageAligner> alignerProvider,
      Provider<GroupMessageHeaderRenderer> groupMessageHeaderRendererProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ConversationSelection> selectionProvider,
      Provider<MessageStateFeedbackRenderer> stateFeedbackRendererProvider) {
    this.alignerProvider = alignerProvider;
    this.groupMessageHeaderRendererProvider = groupMessageHeaderRendererProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.selectionProvider = selectionProvider;
    this.stateFeedbackRendererProvider = stateFeedbackRendererProvider;
  }

  @Override
  public PhotoMessageRenderer get() {
    // The argument order must match the renderer constructor, where the image loader comes before
    // the selection.
    return new PhotoMessageRenderer(alignerProvider.get(),
        groupMessageHeaderRendererProvider.get(),
        imageLoaderProvider.get(),
        selectionProvider.get(),
        stateFeedbackRendererProvider.get());
  }
}
