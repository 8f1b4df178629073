package com.elrefen.messenger.core.operations.apiResponse.common;

import com.google.gson.annotations.SerializedName;

/** Whether the user is offered to verify a phone number (session response "verifyPhone"). */
public class VerifyPhoneConfig {
  @SerializedName("enabled") public boolean enabled;

  public boolean isEnabled() {
    return enabled;
  }
}
