/*
 * Dagger factory for the voice message renderer, holding one Provider for each constructor
 * dependency. Construction only stores them. Each get() resolves the aligner, header renderer,
 * player presenter factory, selection and state feedback renderer in that order and builds a new
 * renderer with them.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer;

import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.editmode.ConversationSelection;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.ConversationMessageAligner;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.player.PlayerPresenterFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushToTalkMessageRenderer_Factory
    implements Factory<PushToTalkMessageRenderer> {
  public final Provider<ConversationMessageAligner> alignerProvider;

  public final Provider<GroupMessageHeaderRenderer> groupMessageHeaderRendererProvider;

  public final Provider<PlayerPresenterFactory> playerPresenterFactoryProvider;

  public final Provider<ConversationSelection> selectionProvider;

  public final Provider<MessageStateFeedbackRenderer> stateFeedbackRendererProvider;

  /**
   * No provider is called here, so a broken binding shows up only at the first get().
   */
  public PushToTalkMessageRenderer_Factory(
      Provider<ConversationMessageAligner> alignerProvider,
      Provider<GroupMessageHeaderRenderer> groupMessageHeaderRendererProvider,
      Provider<PlayerPresenterFactory> playerPresenterFactoryProvider,
      Provider<ConversationSelection> selectionProvider,
      Provider<MessageStateFeedbackRenderer> stateFeedbackRendererProvider) {
    this.alignerProvider = alignerProvider;
    this.groupMessageHeaderRendererProvider = groupMessageHeaderRendererProvider;
    this.playerPresenterFactoryProvider = playerPresenterFactoryProvider;
    this.selectionProvider = selectionProvider;
    this.stateFeedbackRendererProvider = stateFeedbackRendererProvider;
  }

  @Override
  public PushToTalkMessageRenderer get() {
    // Argument positions must match the renderer constructor, which takes the presenter factory
    // third, where the photo renderer takes its image loader.
    return new PushToTalkMessageRenderer(alignerProvider.get(),
        groupMessageHeaderRendererProvider.get(),
        playerPresenterFactoryProvider.get(),
        selectionProvider.get(),
        stateFeedbackRendererProvider.get());
  }
}
