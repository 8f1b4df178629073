/*
 * Supplies LocationGoogleMapMessageRenderer instances to dependency injection. It holds one
 * Provider for each of the renderer's six constructor dependencies and calls them only inside
 * get(), so every get() returns a fresh renderer wired with whatever the providers hand out at
 * that moment.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer;

import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.editmode.ConversationSelection;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.ConversationMessageAligner;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.GoogleMapHandler;
import com.elrefen.messenger.conversations.markdown.MarkDownRenderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationGoogleMapMessageRenderer_Factory implements Factory<LocationGoogleMapMessageRenderer> {
  public final Provider<ConversationMessageAligner> messageAlignerProvider;

  public final Provider<GroupMessageHeaderRenderer> groupHeaderRendererProvider;

  public final Provider<GoogleMapHandler> googleMapHandlerProvider;

  public final Provider<MarkDownRenderer> markDownRendererProvider;

  public final Provider<ConversationSelection> conversationSelectionProvider;

  public final Provider<MessageStateFeedbackRenderer> stateFeedbackRendererProvider;

  /**
   * Only keeps the six providers, and nothing is resolved or checked during construction.
   */
  public LocationGoogleMapMessageRenderer_Factory(
      Provider<ConversationMessageAligner> messageAlignerProvider,
      Provider<GroupMessageHeaderRenderer> groupHeaderRendererProvider,
      Provider<GoogleMapHandler> googleMapHandlerProvider,
      Provider<MarkDownRenderer> markDownRendererProvider,
      Provider<ConversationSelection> conversationSelectionProvider,
      Provider<MessageStateFeedbackRenderer> stateFeedbackRendererProvider) {
    this.messageAlignerProvider = messageAlignerProvider;
    this.groupHeaderRendererProvider = groupHeaderRendererProvider;
    this.googleMapHandlerProvider = googleMapHandlerProvider;
    this.markDownRendererProvider = markDownRendererProvider;
    this.conversationSelectionProvider = conversationSelectionProvider;
    this.stateFeedbackRendererProvider = stateFeedbackRendererProvider;
  }

  /**
   * Resolves the providers in the renderer constructor's order: aligner, group header renderer,
   * map handler, markdown renderer, selection, then state feedback renderer. This order differs
   * from the order of this factory's own parameters, which put the map handler third and the
   * selection fifth.
   */
  @Override
  public LocationGoogleMapMessageRenderer get() {
    return new LocationGoogleMapMessageRenderer(messageAlignerProvider.get(), groupHeaderRendererProvider.get(), googleMapHandlerProvider.get(), markDownRendererProvider.get(), conversationSelectionProvider.get(), stateFeedbackRendererProvider.get());
  }
}
