package com.elrefen.messenger.strictmode.network.operation;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/** The API's strict-mode configuration: on or off, and the allowed violation fragments. */
public class GetStrictModeConfigurationResponse {
  @SerializedName("enabled")
  public boolean enabled;

  @SerializedName("checks")
  public List<String> checks = new ArrayList<>();

  public boolean isEnabled() {
    return enabled;
  }

  public List<String> getChecks() {
    return checks;
  }
}
