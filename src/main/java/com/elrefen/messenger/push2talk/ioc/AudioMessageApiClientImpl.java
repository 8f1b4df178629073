/*
 * Sends a mark-as-listened request for one audio message through the injected Neo sender, then
 * passes the result through two filters. The conversation id goes over the wire as its toString()
 * form. The caller gets the promise that the last filter returns.
 */
package com.elrefen.messenger.push2talk.ioc;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.push2talk.network.AudioMessageApiClient;
import com.elrefen.messenger.push2talk.network.MarkAudioMessageAsListenedRequest;
import com.elrefen.neo.core.Neo;
import com.elrefen.neo.core.requestsender.ApiError;

import javax.inject.Inject;


public class AudioMessageApiClientImpl implements AudioMessageApiClient {

  public final Neo neo;

  @Inject
  public AudioMessageApiClientImpl(Neo neo) {
    this.neo = neo;
  }

  @Override
  public Promise<Void, Void, Void> markAsListened(
    ConversationId conversationId,
    String remoteMessageId,
    String userId
  ) {
    return neo
      .send(new MarkAudioMessageAsListenedRequest(conversationId.toString(), remoteMessageId, userId))
      .then(EmptyApiResultNullFilter.INSTANCE)
      .then(AudioMessageErrorFilter.INSTANCE);
  }

  /**
   * Logs one fixed error line and returns null, whatever the ApiError holds, so a failure can be
   * turned into a Void value.
   */
  public static Void onMarkAsListenedError(ApiError apiError) {
    Logger.error("AudioMessageApiClientImpl", "Audio message not marked as listened");
    return null;
  }
}
