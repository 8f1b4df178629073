/*
 * Creates a new MessageStateFeedbackRenderer on each get() call, resolving its ErrorMessageHandler
 * from the stored provider only at that point and not when the factory is built.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.newbubbles.action.ErrorMessageHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageStateFeedbackRenderer_Factory implements Factory<MessageStateFeedbackRenderer> {
  public final Provider<ErrorMessageHandler> errorMessageHandlerProvider;

  public MessageStateFeedbackRenderer_Factory(
      Provider<ErrorMessageHandler> errorMessageHandlerProvider) {
    this.errorMessageHandlerProvider = errorMessageHandlerProvider;
  }

  @Override
  public MessageStateFeedbackRenderer get() {
    return new MessageStateFeedbackRenderer(errorMessageHandlerProvider.get());
  }
}
