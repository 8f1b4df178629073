package com.elrefen.messenger.settings.data.api.operation.response;

import com.google.gson.annotations.SerializedName;
import com.elrefen.messenger.settings.data.api.domain.PhoneLineSubscriptionDTO;

import java.util.Collections;
import java.util.List;

/** The user's phone lines, in the order the server lists them. */
public class GetPhoneLineSubscriptionsResponse {

  @SerializedName("subscriptions") public List<PhoneLineSubscriptionDTO> subscriptions =
      Collections.emptyList();

  public List<PhoneLineSubscriptionDTO> getSubscriptions() {
    return subscriptions;
  }
}
