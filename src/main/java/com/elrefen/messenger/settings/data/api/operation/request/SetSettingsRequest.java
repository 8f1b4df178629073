/*
 * Request for the Settings agent's setSettings method, version 3, sent authenticated, carrying
 * changed setting values keyed by setting key.
 */
package com.elrefen.messenger.settings.data.api.operation.request;

import com.google.gson.annotations.SerializedName;
import com.elrefen.messenger.settings.data.api.operation.response.SettingsResponse;
import com.elrefen.messenger.settings.domain.SettingData;
import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;

import java.util.Map;

/** Sends the changed settings by key; the reply holds the values the server kept. */
@ApiMethod(agent = "Settings", method = "setSettings", version = "3")
@Authenticated
public class SetSettingsRequest implements ApiRequest<SettingsResponse> {

  /**
   * Serialized as the "settings" object, one entry per key; each SettingData carries its own
   * timestamp.
   */
  @SerializedName("settings") public final Map<String, SettingData> settings;

  public SetSettingsRequest(Map<String, SettingData> settings) {
    this.settings = settings;
  }

  /**
   * The reply is parsed into the same SettingsResponse type a fetch uses.
   */
  @Override public Class<SettingsResponse> getResponseClass() {
    return SettingsResponse.class;
  }
}
