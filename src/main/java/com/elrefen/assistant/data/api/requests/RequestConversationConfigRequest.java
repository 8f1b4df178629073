/*
 * Describes the authenticated Assistant requestConversationConfig call, version 3, whose reply is
 * parsed as AssistantConversationConfigResponse. The only parameter is serialized as
 * expireExistingConversations. Because it is a primitive boolean, Gson always writes it, including
 * when the value is false.
 */
package com.elrefen.assistant.data.api.requests;

import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;
import com.elrefen.assistant.data.api.models.AssistantConversationConfigResponse;
import com.google.gson.annotations.SerializedName;

@ApiMethod(agent = "Assistant", method = "requestConversationConfig", version = "3")
@Authenticated
public class RequestConversationConfigRequest implements ApiRequest<AssistantConversationConfigResponse> {
    @SerializedName("expireExistingConversations")
    public final boolean expireExistingConversations;
    public RequestConversationConfigRequest(boolean expireExistingConversations) {
        this.expireExistingConversations = expireExistingConversations;
    }

    @Override
    public Class<AssistantConversationConfigResponse> getResponseClass() {
        return AssistantConversationConfigResponse.class;
    }
}
