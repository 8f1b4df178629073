/*
 * Holds the push-to-talk settings that Gson reads from the session response, one field per JSON
 * key of the same name. The getters return the fields unchanged, so a missing key leaves false,
 * null or 0.
 */
package com.elrefen.messenger.push2talk.config;

import com.google.gson.annotations.SerializedName;

/** The push-to-talk settings of the session response ("pttConfig"). */
public class PushToTalkConfig {
  @SerializedName("enabled") public boolean enabled;
  @SerializedName("cacheDirectory") public String cacheDirectory;
  @SerializedName("maxSessions") public int maxSessions;
  @SerializedName("maxCacheBytes") public long maxCacheBytes;

  public boolean isEnabled() {
    return enabled;
  }

  public String getCacheDirectory() {
    return cacheDirectory;
  }

  public int getMaxSessions() {
    return maxSessions;
  }

  public long getMaxCacheBytes() {
    return maxCacheBytes;
  }
}
