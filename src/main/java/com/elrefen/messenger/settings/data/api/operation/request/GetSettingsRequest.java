/*
 * Request for the Settings agent's getSettings method, version 3, sent authenticated; its body is
 * the list of requested keys with their timestamps.
 */
package com.elrefen.messenger.settings.data.api.operation.request;

import com.google.gson.annotations.SerializedName;
import com.elrefen.messenger.settings.data.api.domain.SettingRequestDTO;
import com.elrefen.messenger.settings.data.api.operation.response.SettingsResponse;
import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;

import java.util.List;

/** Asks the Settings agent for the given settings; the reply holds each one's JSON by key. */
@ApiMethod(agent = "Settings", method = "getSettings", version = "3")
@Authenticated
public class GetSettingsRequest implements ApiRequest<SettingsResponse> {

  /**
   * Serialized as the "settings" array; the list is kept as given, not copied.
   */
  @SerializedName("settings") public final List<SettingRequestDTO> settings;

  public GetSettingsRequest(List<SettingRequestDTO> settings) {
    this.settings = settings;
  }

  /**
   * Tells the sender to parse the reply into SettingsResponse, whose map holds each returned
   * setting's JSON.
   */
  @Override public Class<SettingsResponse> getResponseClass() {
    return SettingsResponse.class;
  }
}
