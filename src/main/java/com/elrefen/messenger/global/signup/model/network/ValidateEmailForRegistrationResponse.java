/*
 * Gson fills isValid from the isValid key; an absent key leaves false.
 */
package com.elrefen.messenger.global.signup.model.network;

import com.google.gson.annotations.SerializedName;

public class ValidateEmailForRegistrationResponse {

  @SerializedName("isValid")
  public boolean isValid;

  public boolean isValid() {
    return isValid;
  }
}
