/*
 * Gson-mapped payload of two subscription feature flags; each field binds to the JSON key of the
 * same name, and a key absent from the JSON leaves its flag at false.
 */
package com.elrefen.messenger.config.network;

import com.google.gson.annotations.SerializedName;

public class ApiUserSubscriptionFeaturesConfig {

  @SerializedName("isSubscriptionAdmin")
  public boolean isSubscriptionAdmin;

  @SerializedName("isSubscriptionPriority")
  public boolean isSubscriptionPriority;

  public boolean isSubscriptionAdmin() {
    return isSubscriptionAdmin;
  }

  public boolean isSubscriptionPriority() {
    return isSubscriptionPriority;
  }
}
