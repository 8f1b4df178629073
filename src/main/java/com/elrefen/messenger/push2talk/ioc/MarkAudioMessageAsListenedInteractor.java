/*
 * Implements the mark-as-listened use case by handing all three arguments straight to the injected
 * AudioMessageApiClient. The returned promise comes from the client unchanged.
 */
package com.elrefen.messenger.push2talk.ioc;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.push2talk.interactor.MarkAudioMessageAsListened;
import com.elrefen.messenger.push2talk.network.AudioMessageApiClient;

import javax.inject.Inject;

public class MarkAudioMessageAsListenedInteractor implements MarkAudioMessageAsListened {

  public final AudioMessageApiClient apiClient;

  @Inject
  public MarkAudioMessageAsListenedInteractor(AudioMessageApiClient apiClient) {
    this.apiClient = apiClient;
  }

  @Override
  public Promise<Void, Void, Void> markAsListened(
    ConversationId conversationId,
    String remoteMessageId,
    String userId
  ) {
    // No checks or mapping happen here, so null arguments and failures behave exactly as the API
    // client handles them.
    return apiClient.markAsListened(conversationId, remoteMessageId, userId);
  }
}
