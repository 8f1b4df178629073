/*
 * Builds a MessageSenderInteractor from providers for the message sender, the executor and the
 * conversation data provider. Each get call reads all three and builds a new interactor.
 */
package com.elrefen.chat.ioc;

import com.elrefen.chat.components.messaging.sendmessage.ConversationMessageSender;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.interactor.Executor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSenderInteractor_Factory implements Factory<MessageSenderInteractor> {
  public final Provider<ConversationMessageSender> conversationMessageSenderProvider;

  public final Provider<Executor> executorProvider;

  public final Provider<ConversationDataProvider> conversationDataProviderProvider;

  public MessageSenderInteractor_Factory(
      Provider<ConversationMessageSender> conversationMessageSenderProvider,
      Provider<Executor> executorProvider,
      Provider<ConversationDataProvider> conversationDataProviderProvider) {
    this.conversationMessageSenderProvider = conversationMessageSenderProvider;
    this.executorProvider = executorProvider;
    this.conversationDataProviderProvider = conversationDataProviderProvider;
  }

  /**
   * Passes sender, executor, then data provider, matching the constructor's order, which differs
   * from the order the interactor assigns its fields in.
   */
  @Override
  public MessageSenderInteractor get() {      return new MessageSenderInteractor(conversationMessageSenderProvider.get(), executorProvider.get(), conversationDataProviderProvider.get());
  }
}
