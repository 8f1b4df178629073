/*
 * Creates a new ChatSecondaryActionsPresenter on each get call, resolving the bus queue and
 * presentation model factory providers at that moment. Both fields must be set before the first
 * call.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.presenter;

import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.messenger.conversations.conversationscreen.ConversationPresentationModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatSecondaryActionsPresenter_Factory
    implements Factory<ChatSecondaryActionsPresenter> {
  public Provider<BusQueue> busQueueProvider;

  public Provider<ConversationPresentationModelFactory>
      presentationModelFactoryProvider;

  @Override
  public ChatSecondaryActionsPresenter get() {
    return new ChatSecondaryActionsPresenter(
        busQueueProvider.get(), presentationModelFactoryProvider.get());
  }
}
