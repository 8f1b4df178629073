/*
 * Builds VideoMessageRenderer instances for Dagger: each get call pulls one value from every
 * provider and passes them all to the constructor. The factory caches nothing itself, so whether
 * the renderer's dependencies are shared between instances depends on how each provider is scoped.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer;

import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.editmode.ConversationSelection;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.ConversationMessageAligner;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.player.VideoPlayerBubblePresenterFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoMessageRenderer_Factory implements Factory<VideoMessageRenderer> {
  public final Provider<ConversationMessageAligner> alignerProvider;

  public final Provider<VideoPlayerBubblePresenterFactory> presenterFactoryProvider;

  public final Provider<GroupMessageHeaderRenderer> headerRendererProvider;

  public final Provider<ConversationSelection> selectionProvider;

  public final Provider<MessageStateFeedbackRenderer> stateFeedbackRendererProvider;

  public VideoMessageRenderer_Factory(
      Provider<ConversationMessageAligner> alignerProvider,
      Provider<VideoPlayerBubblePresenterFactory> presenterFactoryProvider,
      Provider<GroupMessageHeaderRenderer> headerRendererProvider,
      Provider<ConversationSelection> selectionProvider,
      Provider<MessageStateFeedbackRenderer> stateFeedbackRendererProvider) {
    this.alignerProvider = alignerProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.headerRendererProvider = headerRendererProvider;
    this.selectionProvider = selectionProvider;
    this.stateFeedbackRendererProvider = stateFeedbackRendererProvider;
  }

  @Override
  public VideoMessageRenderer get() {
    // Argument order must match the constructor: aligner, presenter factory, header renderer,
    // selection, then state feedback renderer. The selection comes fourth even though the
    // constructor only forwards it to the superclass.
    return new VideoMessageRenderer(alignerProvider.get(), presenterFactoryProvider.get(), headerRendererProvider.get(), selectionProvider.get(), stateFeedbackRendererProvider.get());
  }
}
