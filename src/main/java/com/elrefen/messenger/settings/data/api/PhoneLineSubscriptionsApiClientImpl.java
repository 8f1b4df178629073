/*
 * Implements the phone line client: each method builds its request and returns the promise from
 * Neo's send, with no further handling.
 */
package com.elrefen.messenger.settings.data.api;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.settings.data.api.operation.request.GetPhoneLineSubscriptionsRequest;
import com.elrefen.messenger.settings.data.api.operation.request.SetPhoneLineSubscriptionRequest;
import com.elrefen.messenger.settings.data.api.operation.response.GetPhoneLineSubscriptionsResponse;
import com.elrefen.neo.core.Neo;
import com.elrefen.neo.core.requestsender.ApiError;
import com.elrefen.neo.core.requestsender.EmptyApiResult;

import javax.inject.Inject;

/**
 * The phone line calls through Neo.
 */
public class PhoneLineSubscriptionsApiClientImpl implements PhoneLineSubscriptionsApiClient {

  public final Neo neo;

  @Inject
  public PhoneLineSubscriptionsApiClientImpl(Neo neo) {
    this.neo = neo;
  }

  @Override
  public Promise<GetPhoneLineSubscriptionsResponse, ApiError, Void> getPhoneLineSubscriptions() {
    // The request carries no fields; the reply is parsed into GetPhoneLineSubscriptionsResponse.
    return neo.send(new GetPhoneLineSubscriptionsRequest());
  }

  @Override
  public Promise<EmptyApiResult, ApiError, Void> setPhoneLineSubscription(String subscriptionId) {
    // The id is passed on unchanged, null included; success yields an EmptyApiResult with no
    // content.
    return neo.send(new SetPhoneLineSubscriptionRequest(subscriptionId));
  }
}
