package com.elrefen.messenger.settings.data.api.operation.response;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.Map;

/** The settings the server answered with: each value's JSON by key. */
public class SettingsResponse {

  @SerializedName("settings") public Map<String, JsonElement> settings = Collections.emptyMap();

  public Map<String, JsonElement> getSettings() {
    return settings;
  }
}
