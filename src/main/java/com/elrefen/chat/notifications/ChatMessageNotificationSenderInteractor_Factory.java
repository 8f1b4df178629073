/*
 * Dagger factory for ChatMessageNotificationSenderInteractor. It holds four providers and, on each
 * get(), builds a new interactor from the values they return.
 */
package com.elrefen.chat.notifications;

import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.chat.util.ChatMessageHelper;
import com.elrefen.commons.concurrent.BusQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMessageNotificationSenderInteractor_Factory implements Factory<ChatMessageNotificationSenderInteractor> {
  public final Provider<BusQueue> busQueueProvider;

  public final Provider<ConversationDataProvider> conversationDataProvider;

  public final Provider<ChatMessageHelper> chatMessageHelperProvider;

  public final Provider<NotificationVisibilityPolicy> visibilityPolicyProvider;

  public ChatMessageNotificationSenderInteractor_Factory(Provider<BusQueue> busQueueProvider,
      Provider<ConversationDataProvider> conversationDataProvider,
      Provider<ChatMessageHelper> chatMessageHelperProvider,
      Provider<NotificationVisibilityPolicy> visibilityPolicyProvider) {
    this.busQueueProvider = busQueueProvider;
    this.conversationDataProvider = conversationDataProvider;
    this.chatMessageHelperProvider = chatMessageHelperProvider;
    this.visibilityPolicyProvider = visibilityPolicyProvider;
  }

  @Override
  public ChatMessageNotificationSenderInteractor get() {
    // Each call yields a separate interactor, and the interactor's constructor registers it on the
    // BusQueue. If the providers return the same bus, every get() adds another subscriber, and
    // each of them posts its own notification for a single MessageReceived event.
    return new ChatMessageNotificationSenderInteractor(busQueueProvider.get(), conversationDataProvider.get(), chatMessageHelperProvider.get(), visibilityPolicyProvider.get());
  }
}
