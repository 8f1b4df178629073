/*
 * Builds the authenticated request for the Chat agent's muteConversation call, version 3. It
 * carries a conversation id and a time period under the Gson names conversationId and timePeriod.
 */
package com.elrefen.messenger.conversations.muteconversation.network.operations;

import com.google.gson.annotations.SerializedName;
import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;
import com.elrefen.neo.core.requestsender.EmptyApiResult;

@ApiMethod(agent = "Chat", method = "muteConversation", version = "3")
@Authenticated
public class MuteConversationRequest implements ApiRequest<EmptyApiResult> {
  @SerializedName("conversationId") public String conversationId;
  /**
   * No unit or range is checked here, so the period is sent exactly as the caller gives it.
   */
  @SerializedName("timePeriod") public long timePeriod;

  public MuteConversationRequest(String conversationId, long timePeriod) {
    this.conversationId = conversationId;
    this.timePeriod = timePeriod;
  }

  @Override
  public Class<EmptyApiResult> getResponseClass() {
    // Muting returns no payload, so the request sender is told to read the reply as
    // EmptyApiResult.
    return EmptyApiResult.class;
  }
}
