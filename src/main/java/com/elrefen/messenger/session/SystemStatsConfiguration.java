/*
 * Statistics settings of the session response, filled by Gson; an absent key leaves its field at
 * false or 0, and interval and duration keep the units the server sends.
 */
package com.elrefen.messenger.session;

import com.google.gson.annotations.SerializedName;

/** The system statistics settings of the session response ("androidSystemStats"). */
public class SystemStatsConfiguration {
  @SerializedName("enabled") public boolean enabled;
  @SerializedName("interval") public long interval;
  @SerializedName("duration") public long duration;

  public boolean isEnabled() {
    return enabled;
  }

  public long getInterval() {
    return interval;
  }

  public long getDuration() {
    return duration;
  }
}
