/*
 * Supplies ConversationReducer objects, resolving the ChatDataManager, participant-id factory and
 * time providers on each get and passing them to the reducer's constructor in that order.
 */
package com.elrefen.chat.data;

import com.elrefen.chat.participants.ParticipantIdFactory;
import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationReducer_Factory implements Factory<ConversationReducer> {
  public final Provider<ChatDataManager> chatDataManagerProvider;

  public final Provider<ParticipantIdFactory> participantIdFactoryProvider;

  public final Provider<TimeProvider> timeProvider;

  public ConversationReducer_Factory(Provider<ChatDataManager> chatDataManagerProvider,
      Provider<ParticipantIdFactory> participantIdFactoryProvider,
      Provider<TimeProvider> timeProvider) {
    this.chatDataManagerProvider = chatDataManagerProvider;
    this.participantIdFactoryProvider = participantIdFactoryProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public ConversationReducer get() {
    // A new reducer is built per call; it shares a ChatDataManager with other users only if that
    // provider hands out the same instance.
    return new ConversationReducer(
        chatDataManagerProvider.get(), participantIdFactoryProvider.get(), timeProvider.get());
  }
}
