package com.elrefen.messenger.settings.data.api;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.settings.data.api.operation.response.GetPhoneLineSubscriptionsResponse;
import com.elrefen.neo.core.requestsender.ApiError;
import com.elrefen.neo.core.requestsender.EmptyApiResult;

/**
 * The backend calls of the user's phone lines: list them, and make one the selected line.
 */
public interface PhoneLineSubscriptionsApiClient {

  Promise<GetPhoneLineSubscriptionsResponse, ApiError, Void> getPhoneLineSubscriptions();

  Promise<EmptyApiResult, ApiError, Void> setPhoneLineSubscription(String subscriptionId);
}
