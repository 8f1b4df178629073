package com.elrefen.messenger.login.network;

import com.google.gson.annotations.SerializedName;

/** The section the main screen opens on, as the session response names it ("homeScreen"). */
public class ApiHomeScreen {
  @SerializedName("section") public String section;

  public String getSection() {
    return section;
  }
}
