package com.elrefen.messenger.msisdn.feature;

import com.google.gson.annotations.SerializedName;

/** The user-to-MSISDN feature switch of the session response ("userToMsisdnConfig"). */
public class UserToMsisdnConfig {
  @SerializedName("enabled") public boolean enabled;

  public boolean isEnabled() {
    return enabled;
  }
}
