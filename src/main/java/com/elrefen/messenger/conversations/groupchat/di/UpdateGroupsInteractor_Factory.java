/*
 * Creates a new UpdateGroupsInteractor on each get() call, passing it the ConversationApiClient
 * that clientProvider returns at that moment.
 */
package com.elrefen.messenger.conversations.groupchat.di;

import com.elrefen.chat.data.api.ConversationApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateGroupsInteractor_Factory implements Factory<UpdateGroupsInteractor> {
  public Provider<ConversationApiClient> clientProvider;

  @Override
  public UpdateGroupsInteractor get() {
    return new UpdateGroupsInteractor(clientProvider.get());
  }
}
