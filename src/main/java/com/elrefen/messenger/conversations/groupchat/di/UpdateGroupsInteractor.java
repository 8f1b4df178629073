/*
 * Implementation of UpdateGroups built by injection with a ConversationApiClient; it declares no
 * methods or fields of its own.
 */
package com.elrefen.messenger.conversations.groupchat.di;

import com.elrefen.chat.data.api.ConversationApiClient;
import com.elrefen.messenger.conversations.groupchat.interactor.UpdateGroups;

import javax.inject.Inject;

public class UpdateGroupsInteractor implements UpdateGroups {
  @Inject
  public UpdateGroupsInteractor(ConversationApiClient conversationApiClient) {
  }
}
