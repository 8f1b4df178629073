/*
 * Gson-mapped reply to the OAuth validation call, giving whether the token may register and a
 * nickname.
 */
package com.elrefen.messenger.global.signup.model.network;

import com.google.gson.annotations.SerializedName;

public class ValidateOAuthForRegistrationResponse {

  @SerializedName("nickname")
  public String nickname;

  /**
   * Because this is a primitive boolean, a missing isValid key reads as false.
   */
  @SerializedName("isValid")
  public boolean isValid;

  public String getNickname() {
    return nickname;
  }

  public boolean isValid() {
    return isValid;
  }
}
