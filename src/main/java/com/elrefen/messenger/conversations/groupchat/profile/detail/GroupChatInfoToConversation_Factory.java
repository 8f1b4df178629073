/*
 * Creates GroupChatInfoToConversation instances for Dagger: each get() call pulls one value from
 * each of six providers and passes them, in constructor order, to a new instance.
 */
package com.elrefen.messenger.conversations.groupchat.profile.detail;

import com.elrefen.chat.deletion.usecases.RemovePendingMessagesAfterReadOnlyChangeIfNeeded;
import com.elrefen.chat.deletion.usecases.RemovePendingMessagesAfterUserIsMemberChangeIfNeeded;
import com.elrefen.chat.participants.ParticipantIdFactory;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.messenger.participants.ParticipantRepository;
import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The provider fields are public and must be assigned before get() runs, because a null field
 * makes get() throw a NullPointerException.
 */
public final class GroupChatInfoToConversation_Factory implements Factory<GroupChatInfoToConversation> {
  public Provider<ConversationDataProvider> providerProvider;

  public Provider<TimeProvider> timeProvider;

  public Provider<ParticipantRepository> participantRepositoryProvider;

  public Provider<ParticipantIdFactory> participantIdFactoryProvider;

  public Provider<RemovePendingMessagesAfterReadOnlyChangeIfNeeded> removePendingMessagesAfterReadOnlyChangeIfNeededProvider;

  public Provider<RemovePendingMessagesAfterUserIsMemberChangeIfNeeded> removePendingMessagesAfterUserIsMemberChangeIfNeededProvider;

  @Override
  public GroupChatInfoToConversation get() {
    // The arguments follow the constructor's parameter order, so adding a constructor parameter
    // also needs a matching provider field and argument here.
    return new GroupChatInfoToConversation(providerProvider.get(), timeProvider.get(), participantRepositoryProvider.get(), participantIdFactoryProvider.get(), removePendingMessagesAfterReadOnlyChangeIfNeededProvider.get(), removePendingMessagesAfterUserIsMemberChangeIfNeededProvider.get());
  }
}
