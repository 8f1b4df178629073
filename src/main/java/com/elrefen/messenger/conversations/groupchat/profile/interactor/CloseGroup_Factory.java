/*
 * Builds a new CloseGroup on each get() call, passing it the messaging API taken from the injected
 * provider at that moment.
 */
package com.elrefen.messenger.conversations.groupchat.profile.interactor;

import com.elrefen.chat.facade.GroupConversationMessagingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloseGroup_Factory implements Factory<CloseGroup> {
  /**
   * Must be assigned before get(); a null provider makes get() throw NullPointerException.
   */
  public Provider<GroupConversationMessagingApi> messagingApiProvider;

  @Override
  public CloseGroup get() {
    return new CloseGroup(messagingApiProvider.get());
  }
}
