package com.elrefen.messenger.settings.domain;

import java.util.Map;
import java.util.Set;

/**
 * Posted once per sync pass: the keys the server did not return, the settings it answered to a
 * push and those it answered to a fetch.
 */
public class SettingsSyncEvent {

  public final Set<String> missingSettings;
  public final Map<String, SettingData> updatedSettings;
  public final Map<String, SettingData> retrievedSettings;

  public SettingsSyncEvent(Set<String> missingSettings, Map<String, SettingData> updatedSettings,
      Map<String, SettingData> retrievedSettings) {
    this.missingSettings = missingSettings;
    this.updatedSettings = updatedSettings;
    this.retrievedSettings = retrievedSettings;
  }

  public Set<String> getMissingSettings() {
    return missingSettings;
  }

  public Map<String, SettingData> getUpdatedSettings() {
    return updatedSettings;
  }

  public Map<String, SettingData> getRetrievedSettings() {
    return retrievedSettings;
  }
}
