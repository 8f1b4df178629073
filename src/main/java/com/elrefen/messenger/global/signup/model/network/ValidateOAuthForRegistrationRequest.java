/*
 * Request body for the validateOauthForRegistration call, sent without authentication. It carries
 * the OAuth token and the registration session token under the JSON keys oauthToken and
 * registrationSessionToken, and getResponseClass names ValidateOAuthForRegistrationResponse as the
 * reply type.
 */
package com.elrefen.messenger.global.signup.model.network;

import com.google.gson.annotations.SerializedName;
import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.NonAuthenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;

@NonAuthenticated
@ApiMethod(agent = "Globalregistration", method = "validateOauthForRegistration", version = "3")
public class ValidateOAuthForRegistrationRequest
    implements ApiRequest<ValidateOAuthForRegistrationResponse> {

  @SerializedName("oauthToken")
  public final String oAuthToken;

  @SerializedName("registrationSessionToken")
  public final String registrationSessionToken;

  /**
   * Keeps both tokens as passed, with no validation, and null values are not rejected.
   */
  public ValidateOAuthForRegistrationRequest(
      String oAuthToken, String registrationSessionToken) {
    this.oAuthToken = oAuthToken;
    this.registrationSessionToken = registrationSessionToken;
  }

  /**
   * Names the class that the reply of this call is read into.
   */
  @Override public Class<ValidateOAuthForRegistrationResponse> getResponseClass() {
    return ValidateOAuthForRegistrationResponse.class;
  }
}
