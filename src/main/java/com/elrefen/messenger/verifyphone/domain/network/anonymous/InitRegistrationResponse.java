package com.elrefen.messenger.verifyphone.domain.network.anonymous;

import com.elrefen.messenger.verifyphone.domain.network.common.CountryCodesResponse;
import com.google.gson.annotations.SerializedName;

/** A sign-up starts: its session token, sent with the challenge and the code that follow. */
public class InitRegistrationResponse extends CountryCodesResponse {

  @SerializedName("sessionToken")
  public String sessionToken;

  public String getSessionToken() {
    return sessionToken;
  }
}
