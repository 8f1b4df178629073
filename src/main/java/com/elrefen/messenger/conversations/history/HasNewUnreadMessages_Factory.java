/*
 * Creates a new HasNewUnreadMessages on each get() call, handing it the ConversationDataProvider
 * obtained from the injected provider.
 */
package com.elrefen.messenger.conversations.history;

import com.elrefen.chat.provider.ConversationDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasNewUnreadMessages_Factory implements Factory<HasNewUnreadMessages> {
  /**
   * Read on every get(), so it must be set first.
   */
  public Provider<ConversationDataProvider> conversationDataProvider;

  @Override
  public HasNewUnreadMessages get() {
    return new HasNewUnreadMessages(conversationDataProvider.get());
  }
}
