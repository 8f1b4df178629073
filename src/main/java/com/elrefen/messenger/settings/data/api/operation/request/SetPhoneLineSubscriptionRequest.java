package com.elrefen.messenger.settings.data.api.operation.request;

import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;
import com.elrefen.neo.core.requestsender.EmptyApiResult;
import com.google.gson.annotations.SerializedName;

/**
 * Makes one phone line the selected one (PhoneLineSubscriptionsApiClientImpl). The tree names no
 * endpoint for it: agent and method are taken from this request's name, in the form of the others.
 */
@ApiMethod(agent = "Settings", method = "setPhoneLineSubscription", version = "3")
@Authenticated
public class SetPhoneLineSubscriptionRequest implements ApiRequest<EmptyApiResult> {

  @SerializedName("subscriptionId")
  public final String subscriptionId;

  public SetPhoneLineSubscriptionRequest(String subscriptionId) {
    this.subscriptionId = subscriptionId;
  }

  @Override
  public Class<EmptyApiResult> getResponseClass() {
    return EmptyApiResult.class;
  }
}
