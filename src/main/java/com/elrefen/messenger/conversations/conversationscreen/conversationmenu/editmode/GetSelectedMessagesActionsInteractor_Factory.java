/*
 * Creates GetSelectedMessagesActionsInteractor objects for Dagger, handing each one the
 * GetChatSessionConfig obtained from the stored provider at call time.
 */
package com.elrefen.messenger.conversations.conversationscreen.conversationmenu.editmode;

import com.elrefen.messenger.chat.config.usecase.GetChatSessionConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSelectedMessagesActionsInteractor_Factory
    implements Factory<GetSelectedMessagesActionsInteractor> {
  public final Provider<GetChatSessionConfig> chatSessionConfigProvider;

  public GetSelectedMessagesActionsInteractor_Factory(
      Provider<GetChatSessionConfig> chatSessionConfigProvider) {
    this.chatSessionConfigProvider = chatSessionConfigProvider;
  }

  @Override
  public GetSelectedMessagesActionsInteractor get() {
    // The provider is resolved here rather than in the constructor, so building the factory itself
    // needs no config instance.
    return new GetSelectedMessagesActionsInteractor(chatSessionConfigProvider.get());
  }
}
