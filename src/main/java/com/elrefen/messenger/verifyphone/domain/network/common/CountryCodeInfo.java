package com.elrefen.messenger.verifyphone.domain.network.common;

import com.google.gson.annotations.SerializedName;

/** A country the server can send codes to: its name, dial code and how the picker shows it. */
public class CountryCodeInfo {

  @SerializedName("name")
  public String name;

  @SerializedName("code")
  public int code;

  @SerializedName("visible")
  public boolean visible;

  @SerializedName("preferred")
  public boolean preferred;

  public String getName() {
    return name;
  }

  public int getCode() {
    return code;
  }

  public boolean isVisible() {
    return visible;
  }

  public boolean isPreferred() {
    return preferred;
  }
}
