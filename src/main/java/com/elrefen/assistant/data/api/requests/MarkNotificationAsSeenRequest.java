/*
 * Describes the authenticated Assistant markNotificationAsSeen call, version 3, which sends
 * notificationId as a boxed Integer. The reply type is EmptyApiResult, so only success or failure
 * matters.
 */
package com.elrefen.assistant.data.api.requests;

import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;
import com.elrefen.neo.core.requestsender.EmptyApiResult;
import com.google.gson.annotations.SerializedName;

@ApiMethod(agent = "Assistant", method = "markNotificationAsSeen", version = "3")
@Authenticated
public class MarkNotificationAsSeenRequest implements ApiRequest<EmptyApiResult> {
    @SerializedName("notificationId")
    public final Integer notificationId;
    /**
     * Takes the Int id of AssistantNotificationEntityDto boxed, unlike the String id of
     * GetNotificationDataRequest.
     */
    public MarkNotificationAsSeenRequest(Integer notificationId) {
        this.notificationId = notificationId;
    }

    @Override
    public Class<EmptyApiResult> getResponseClass() {
        return EmptyApiResult.class;
    }
}
