package com.elrefen.messenger.settings.data.api.operation.request;

import com.elrefen.messenger.settings.data.api.operation.response.GetPhoneLineSubscriptionsResponse;
import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;

/**
 * Lists the user's phone lines (PhoneLineSubscriptionsApiClientImpl). The tree names no endpoint
 * for it: agent and method are taken from this request's name, in the form of the other requests.
 */
@ApiMethod(agent = "Settings", method = "getPhoneLineSubscriptions", version = "3")
@Authenticated
public class GetPhoneLineSubscriptionsRequest implements ApiRequest<GetPhoneLineSubscriptionsResponse> {

  @Override
  public Class<GetPhoneLineSubscriptionsResponse> getResponseClass() {
    return GetPhoneLineSubscriptionsResponse.class;
  }
}
