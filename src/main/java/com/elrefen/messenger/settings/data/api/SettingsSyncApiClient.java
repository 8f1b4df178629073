/*
 * Client for settings push and fetch calls. Each call is executed synchronously through Neo. The
 * response's raw JSON settings are turned into typed SettingData objects, with the class chosen
 * per key by the key-data mapper. Error responses are handed to a separate converter object per
 * call instead of being parsed.
 */
package com.elrefen.messenger.settings.data.api;

import com.google.gson.JsonElement;
import com.elrefen.json.Json;
import com.elrefen.messenger.settings.data.api.mapper.SettingKeyDataMapper;
import com.elrefen.messenger.settings.data.api.mapper.SettingRequestModelToDTOMapper;
import com.elrefen.messenger.settings.data.api.operation.request.GetSettingsRequest;
import com.elrefen.messenger.settings.data.api.operation.request.SetSettingsRequest;
import com.elrefen.messenger.settings.domain.SettingData;
import com.elrefen.messenger.settings.domain.SettingRequest;
import com.elrefen.neo.core.Neo;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;


public class SettingsSyncApiClient {

  public final Neo neo;
  public final SettingKeyDataMapper keyDataMapper;
  public final SettingRequestModelToDTOMapper requestMapper;
  public final Json json;

  @Inject
  public SettingsSyncApiClient(
      Neo neo,
      SettingKeyDataMapper keyDataMapper,
      SettingRequestModelToDTOMapper settingRequestModelToDTOMapper,
      Json json) {
    this.neo = neo;
    this.keyDataMapper = keyDataMapper;
    this.requestMapper = settingRequestModelToDTOMapper;
    this.json = json;
  }

  public Map<String, SettingData> fetchSettings(Collection<SettingRequest> dirtySettings) {
    GetSettingsRequest request = new GetSettingsRequest(requestMapper.map(dirtySettings));
    // fold takes the error handler first and the success mapping second; only a successful
    // response reaches parseSettings.
    return neo.executeSync(request).fold(ApiErrorEmptyMapMapper.INSTANCE,
        response -> parseSettings(response.getSettings()));
  }

  public Map<String, SettingData> pushSettings(Map<String, SettingData> dirtySettings) {
    SetSettingsRequest request = new SetSettingsRequest(dirtySettings);
    // Unlike fetchSettings, the settings map goes into the request without a mapper, and errors
    // use ApiErrorEmptyMapConverter.
    return neo.executeSync(request).fold(ApiErrorEmptyMapConverter.INSTANCE,
        response -> parseSettings(response.getSettings()));
  }

  /**
   * Builds a new map keyed exactly as the server returned; SettingsSyncManager compares these keys
   * with the requested ones, so a key the server omits is reported as errored.
   */
  public final Map<String, SettingData> parseSettings(Map<String, JsonElement> remoteSettings) {
    Map<String, SettingData> parsedResponse = new HashMap<>();
    for (Map.Entry<String, JsonElement> key : remoteSettings.entrySet()) {
      Class dataClass = keyDataMapper.getDataClass(key.getKey());
      // The raw Class makes this an unchecked cast; a value whose class does not implement
      // SettingData fails here with a ClassCastException.
      SettingData setting = (SettingData) json.fromJson(key.getValue(), dataClass);
      parsedResponse.put(key.getKey(), setting);
    }
    return parsedResponse;
  }
}
