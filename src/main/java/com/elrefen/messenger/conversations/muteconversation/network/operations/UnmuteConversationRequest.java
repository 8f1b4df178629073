/*
 * Builds the authenticated request for the Chat agent's unmuteConversation call, version 3. Its
 * only parameter is the conversation id, sent under the Gson name conversationId.
 */
package com.elrefen.messenger.conversations.muteconversation.network.operations;

import com.google.gson.annotations.SerializedName;
import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;
import com.elrefen.neo.core.requestsender.EmptyApiResult;

@ApiMethod(agent = "Chat", method = "unmuteConversation", version = "3")
@Authenticated
public class UnmuteConversationRequest implements ApiRequest<EmptyApiResult> {
  @SerializedName("conversationId") public String conversationId;

  public UnmuteConversationRequest(String conversationId) {
    this.conversationId = conversationId;
  }

  @Override
  public Class<EmptyApiResult> getResponseClass() {
    // Unmuting returns nothing useful, so the reply type is EmptyApiResult.
    return EmptyApiResult.class;
  }
}
