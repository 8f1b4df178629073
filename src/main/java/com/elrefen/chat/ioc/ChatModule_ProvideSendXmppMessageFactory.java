/*
 * Dagger factory for MessageSender that resolves a MessageSenderInteractor and routes it through
 * ChatModule.provideSendXmppMessage, using a static helper that can also be called directly.
 */
package com.elrefen.chat.ioc;

import com.elrefen.chat.interactor.MessageSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvideSendXmppMessageFactory implements Factory<MessageSender> {
  public final ChatModule module;
  public final Provider<MessageSenderInteractor> messageSenderInteractorProvider;

  public ChatModule_ProvideSendXmppMessageFactory(
      ChatModule module,
      Provider<MessageSenderInteractor> messageSenderInteractorProvider) {
    this.module = module;
    this.messageSenderInteractorProvider = messageSenderInteractorProvider;
  }

  /**
   * Takes Object and casts, so an argument that is not a MessageSenderInteractor throws
   * ClassCastException before the module runs, and a null from the module throws
   * NullPointerException.
   */
  public static MessageSender provideSendXmppMessage(ChatModule module, Object messageSenderInteractor) {
    return Preconditions.checkNotNull(
        module.provideSendXmppMessage((MessageSenderInteractor) messageSenderInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MessageSender get() {
    return provideSendXmppMessage(module, messageSenderInteractorProvider.get());
  }
}
