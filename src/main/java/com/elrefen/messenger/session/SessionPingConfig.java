/*
 * Flags of the session response's ping settings, filled by Gson from "enabled", "retryOnFailure"
 * and "active"; a key left out stays false.
 */
package com.elrefen.messenger.session;

import com.google.gson.annotations.SerializedName;

/** The chat ping flags of the session response ("pingConfig"). */
public class SessionPingConfig {
  @SerializedName("enabled") public boolean enabled;
  @SerializedName("retryOnFailure") public boolean retryOnFailure;
  @SerializedName("active") public boolean active;

  public boolean isEnabled() {
    return enabled;
  }

  public boolean isRetryOnFailure() {
    return retryOnFailure;
  }

  public boolean isActive() {
    return active;
  }
}
