/*
 * Describes the authenticated Assistant getNotificationData call, version 3, whose reply is parsed
 * as GetNotificationDataResponse. The id is a String here, so a caller holding the Int id of
 * AssistantNotificationEntityDto must convert it to text first.
 */
package com.elrefen.assistant.data.api.requests;

import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;
import com.elrefen.assistant.data.api.models.GetNotificationDataResponse;
import com.google.gson.annotations.SerializedName;

@ApiMethod(agent = "Assistant", method = "getNotificationData", version = "3")
@Authenticated
public class GetNotificationDataRequest implements ApiRequest<GetNotificationDataResponse> {
    @SerializedName("notificationId")
    public final String notificationId;
    /**
     * The id is stored as given, with no check for null or empty.
     */
    public GetNotificationDataRequest(String notificationId) {
        this.notificationId = notificationId;
    }

    @Override
    public Class<GetNotificationDataResponse> getResponseClass() {
        return GetNotificationDataResponse.class;
    }
}
