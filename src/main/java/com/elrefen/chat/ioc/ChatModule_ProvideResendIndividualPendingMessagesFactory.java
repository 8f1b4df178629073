/*
 * Dagger factory for ResendPendingMessages: get() resolves a ResendPendingMessagesInteractor and
 * passes it through ChatModule.provideResendIndividualPendingMessages, which returns it unchanged
 * as the interface.
 */
package com.elrefen.chat.ioc;

import com.elrefen.chat.interactor.ResendPendingMessages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvideResendIndividualPendingMessagesFactory implements Factory<ResendPendingMessages> {
  public final ChatModule module;
  public final Provider<ResendPendingMessagesInteractor> resendPendingMessagesInteractorProvider;

  public ChatModule_ProvideResendIndividualPendingMessagesFactory(
      ChatModule module,
      Provider<ResendPendingMessagesInteractor> resendPendingMessagesInteractorProvider) {
    this.module = module;
    this.resendPendingMessagesInteractorProvider = resendPendingMessagesInteractorProvider;
  }

  @Override
  public ResendPendingMessages get() {
    // Nothing is cached here: each call resolves the provider again, and a null from the module
    // raises NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideResendIndividualPendingMessages(resendPendingMessagesInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
