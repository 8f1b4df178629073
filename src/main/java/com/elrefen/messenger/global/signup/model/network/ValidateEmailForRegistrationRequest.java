/*
 * Describes the version 3 validateEmailForRegistration call of the Globalregistration agent,
 * marked NonAuthenticated. It carries the email, password and registration session token under the
 * keys in their SerializedName annotations.
 */
package com.elrefen.messenger.global.signup.model.network;

import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.NonAuthenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;
import com.google.gson.annotations.SerializedName;

@NonAuthenticated
@ApiMethod(agent = "Globalregistration", method = "validateEmailForRegistration", version = "3")
public class ValidateEmailForRegistrationRequest implements ApiRequest<ValidateEmailForRegistrationResponse> {

  @SerializedName("email")
  public final String email;

  @SerializedName("password")
  public final String password;

  @SerializedName("registrationSessionToken")
  public final String registrationSessionToken;

  public ValidateEmailForRegistrationRequest(String email, String password, String registrationSessionToken) {
    this.email = email;
    this.password = password;
    this.registrationSessionToken = registrationSessionToken;
  }

  /**
   * Gives the sender the class that Gson fills from the reply; only its isValid flag is read from
   * it.
   */
  @Override public Class<ValidateEmailForRegistrationResponse> getResponseClass() {
    return ValidateEmailForRegistrationResponse.class;
  }
}
