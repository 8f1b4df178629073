package com.elrefen.messenger.settings.data.api.domain;

import com.google.gson.annotations.SerializedName;

/** One setting asked of the server: its key and the timestamp of the local value. */
public class SettingRequestDTO {

  @SerializedName("key") public final String key;
  @SerializedName("timestamp") public final long timestamp;

  public SettingRequestDTO(String key, long timestamp) {
    this.key = key;
    this.timestamp = timestamp;
  }
}
