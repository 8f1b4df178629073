/*
 * Builds CallMessageRenderer instances for dependency injection from five providers, one per
 * constructor parameter. The providers are stored as given and resolved only inside get. Each get
 * call asks every provider for a value and constructs a new renderer, so this factory never caches
 * or shares a renderer.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer;

import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.editmode.ConversationSelection;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.ConversationMessageAligner;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.player.PlayerPresenterFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallMessageRenderer_Factory implements Factory<CallMessageRenderer> {
  public final Provider<ConversationMessageAligner> alignerProvider;

  public final Provider<GroupMessageHeaderRenderer> headerRendererProvider;

  public final Provider<PlayerPresenterFactory> playerPresenterFactoryProvider;

  public final Provider<ConversationSelection> selectionProvider;

  public final Provider<MessageStateFeedbackRenderer> stateFeedbackRendererProvider;

  public CallMessageRenderer_Factory(
      Provider<ConversationMessageAligner> alignerProvider,
      Provider<GroupMessageHeaderRenderer> headerRendererProvider,
      Provider<PlayerPresenterFactory> playerPresenterFactoryProvider,
      Provider<ConversationSelection> selectionProvider,
      Provider<MessageStateFeedbackRenderer> stateFeedbackRendererProvider) {
    this.alignerProvider = alignerProvider;
    this.headerRendererProvider = headerRendererProvider;
    this.playerPresenterFactoryProvider = playerPresenterFactoryProvider;
    this.selectionProvider = selectionProvider;
    this.stateFeedbackRendererProvider = stateFeedbackRendererProvider;
  }

  @Override
  public CallMessageRenderer get() {
    // Arguments follow the constructor's order: aligner, group header renderer, player presenter
    // factory, selection and state feedback renderer. Any reordering of the constructor must be
    // mirrored here.
    return new CallMessageRenderer(
        alignerProvider.get(),
        headerRendererProvider.get(),
        playerPresenterFactoryProvider.get(),
        selectionProvider.get(),
        stateFeedbackRendererProvider.get());
  }
}
