/*
 * Gson-bound model of a settings reply: communication patterns plus a map of named sections, each
 * with a URL and visibility and pending fields.
 */
package com.elrefen.messenger.settings.data.api.operation.response;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class SettingsOpenResponse {

  @SerializedName("comm") public SettingsComm comm;
  @SerializedName("sections") public Map<String, SettingsSection> sections;

  public Map<String, SettingsSection> getSections() {
    return sections;
  }

  public static class SettingsComm {
    /**
     * These empty-string defaults stay when the JSON omits a field, because Gson runs the implicit
     * no-argument constructor of this static class.
     */
    @SerializedName("settingsSid") public String settingsSid = "";
    @SerializedName("basePattern") public String basePattern = "";
    @SerializedName("errorPattern") public String errorPattern = "";
  }

  public static class SettingsSection {
    @SerializedName("url") public String url = "";
    @SerializedName("available") public boolean available = false;
    @SerializedName("hidden") public boolean hidden;
    @SerializedName("pending") public int pending;
  }
}
