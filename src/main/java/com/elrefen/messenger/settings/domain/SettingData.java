package com.elrefen.messenger.settings.domain;

import com.google.gson.annotations.SerializedName;

/**
 * A setting's value as stored and synced by key. The timestamp is when it was last set, and it
 * travels in the value's JSON.
 */
public abstract class SettingData {

  @SerializedName("timestamp") public long timestamp;

  public long getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }
}
