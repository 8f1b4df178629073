package com.elrefen.messenger.settings.domain;

/**
 * A setting to fetch from the server: its key and the timestamp of the value held locally.
 */
public class SettingRequest {

  public final String key;
  public final long timestamp;

  public SettingRequest(String key, long timestamp) {
    this.key = key;
    this.timestamp = timestamp;
  }

  public String getKey() {
    return key;
  }

  public long getTimestamp() {
    return timestamp;
  }
}
