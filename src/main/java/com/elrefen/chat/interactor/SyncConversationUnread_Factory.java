/*
 * Builds a SyncConversationUnread from a ConversationsRepository provider held in a public field
 * with no constructor. The field must be assigned before get(), which dereferences it.
 */
package com.elrefen.chat.interactor;

import com.elrefen.chat.data.ConversationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncConversationUnread_Factory
    implements Factory<SyncConversationUnread> {
  public Provider<ConversationsRepository> conversationsRepositoryProvider;

  @Override
  public SyncConversationUnread get() {
    return new SyncConversationUnread(conversationsRepositoryProvider.get());
  }
}
