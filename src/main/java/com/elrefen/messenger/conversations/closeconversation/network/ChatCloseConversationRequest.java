/*
 * Request for the authenticated Chat agent's closeConversation method, version 3, which sends only
 * a conversation id and expects an empty result.
 */
package com.elrefen.messenger.conversations.closeconversation.network;

import com.google.gson.annotations.SerializedName;
import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;
import com.elrefen.neo.core.requestsender.EmptyApiResult;

@Authenticated
@ApiMethod(agent = "Chat", method = "closeConversation", version = "3")
public class ChatCloseConversationRequest implements ApiRequest<EmptyApiResult> {

    /**
     * Gson writes this under the JSON key conversationId, and the constructor stores the id
     * exactly as it is given.
     */
    @SerializedName("conversationId")
    public String conversationId;

    public ChatCloseConversationRequest(String conversationId) {
        this.conversationId = conversationId;
    }

    /**
     * Tells the request sender to parse the reply as EmptyApiResult, the same type the class names
     * in ApiRequest.
     */
    @Override
    public Class<EmptyApiResult> getResponseClass() {
        return EmptyApiResult.class;
    }
}
