package com.elrefen.messenger.verifyphone.domain.network.common;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/** The countries codes can be sent to, and the page that helps with verification. */
public class CountryCodesResponse {

  @SerializedName("countryCodes")
  public List<CountryCodeInfo> countryCodes;

  @SerializedName("helpUrl")
  public String helpUrl;

  /** Empty when the server sends none. */
  public List<CountryCodeInfo> getCountryCodes() {
    return countryCodes != null ? countryCodes : Collections.emptyList();
  }

  public String getHelpUrl() {
    return helpUrl;
  }
}
