/*
 * Dagger factory that creates an IntentHandler from a support-chat handover use case and the
 * assistant repository.
 */
package com.elrefen.messenger.assistant.ui.intents;

import com.elrefen.assistant.data.repository.AssistantRepository;
import com.elrefen.support.chat.domain.HandoverToSupportChat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntentHandler_Factory implements Factory<IntentHandler> {
  public Provider<HandoverToSupportChat> handoverToSupportChatProvider;

  public Provider<AssistantRepository> assistantRepositoryProvider;

  /**
   * Both provider fields must be assigned before get() runs; each call builds a new handler.
   */
  @Override
  public IntentHandler get() {
    return new IntentHandler(handoverToSupportChatProvider.get(), assistantRepositoryProvider.get());
  }
}
