/*
 * Builds a new GetConversationPendingMessages on each get() from the repository that
 * pendingMessagesRepositoryProvider supplies; the field is set by no constructor, so it must be
 * assigned before get() runs.
 */
package com.elrefen.chat.components;

import com.elrefen.chat.data.PendingMessagesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConversationPendingMessages_Factory
    implements Factory<GetConversationPendingMessages> {

  public Provider<PendingMessagesRepository> pendingMessagesRepositoryProvider;

  @Override
  public GetConversationPendingMessages get() {
    return new GetConversationPendingMessages(pendingMessagesRepositoryProvider.get());
  }
}
