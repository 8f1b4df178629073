/*
 * Describes the authenticated Assistant getUnreadNotifications call, version 3, which takes no
 * parameters. The reply is parsed as GetUnreadNotificationsResponse, whose notifications list
 * defaults to empty.
 */
package com.elrefen.assistant.data.api.requests;

import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;
import com.elrefen.assistant.data.api.models.GetUnreadNotificationsResponse;

@ApiMethod(agent = "Assistant", method = "getUnreadNotifications", version = "3")
@Authenticated
public class GetUnreadNotificationsRequest implements ApiRequest<GetUnreadNotificationsResponse> {
    public GetUnreadNotificationsRequest() {
    }

    @Override
    public Class<GetUnreadNotificationsResponse> getResponseClass() {
        return GetUnreadNotificationsResponse.class;
    }
}
