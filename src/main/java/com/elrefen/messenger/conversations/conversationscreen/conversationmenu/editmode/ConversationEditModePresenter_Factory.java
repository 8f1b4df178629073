/*
 * Builds a ConversationEditModePresenter on demand for Dagger, pulling its
 * GetSelectedMessagesActionsInteractor from the injected provider.
 */
package com.elrefen.messenger.conversations.conversationscreen.conversationmenu.editmode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationEditModePresenter_Factory implements Factory<ConversationEditModePresenter> {
  public final Provider<GetSelectedMessagesActionsInteractor> interactorProvider;

  public ConversationEditModePresenter_Factory(
      Provider<GetSelectedMessagesActionsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ConversationEditModePresenter get() {
    // The provider is asked on each get() call, so every presenter receives whatever instance that
    // binding yields at that moment.
    return new ConversationEditModePresenter(interactorProvider.get());
  }
}
