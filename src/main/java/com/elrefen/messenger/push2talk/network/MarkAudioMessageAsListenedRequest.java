/*
 * Authenticated request for the Audiomessage agent's markAsListened method, version 3, sending
 * conversation id, feature and message key under the shown JSON names and expecting an empty
 * result.
 */
package com.elrefen.messenger.push2talk.network;

import com.google.gson.annotations.SerializedName;
import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;
import com.elrefen.neo.core.requestsender.EmptyApiResult;

@Authenticated
@ApiMethod(
        agent = "Audiomessage",
        method = "markAsListened",
        version = "3"
)
public class MarkAudioMessageAsListenedRequest implements ApiRequest<EmptyApiResult> {

    @SerializedName("conversationId") public String conversationId;
    @SerializedName("feature") public String feature;
    @SerializedName("messageKey") public String messageKey;

    /**
     * Fields are stored as given; null values are not checked here.
     */
    public MarkAudioMessageAsListenedRequest(String conversationId, String feature, String messageKey)
    {
        this.conversationId = conversationId;
        this.feature = feature;
        this.messageKey = messageKey;
    }

    /**
     * Must name the same class as the ApiRequest type argument, EmptyApiResult.
     */
    @Override public Class<EmptyApiResult> getResponseClass() {
        return EmptyApiResult.class;
    }
}
