/*
 * Request body for the createAccountWithOauth call, marked NonAuthenticated, so it carries no
 * logged-in session. Its three final fields map to the JSON keys oauthToken, nickname and
 * registrationSessionToken, and getResponseClass names CreateAccountResponse as the type its reply
 * is read into.
 */
package com.elrefen.messenger.global.signup.model.network;

import com.google.gson.annotations.SerializedName;
import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.NonAuthenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;

@NonAuthenticated
@ApiMethod(agent = "Globalregistration", method = "createAccountWithOauth", version = "3")
public class CreateAccountWithOAuthRequest implements ApiRequest<CreateAccountResponse> {

  @SerializedName("oauthToken")
  public final String oAuthToken;

  @SerializedName("nickname")
  public final String nickname;

  @SerializedName("registrationSessionToken")
  public final String registrationSessionToken;

  /**
   * Stores the arguments as given with no checks, so a null argument is kept in the request.
   */
  public CreateAccountWithOAuthRequest(
      String oAuthToken, String nickname, String registrationSessionToken) {
    this.oAuthToken = oAuthToken;
    this.nickname = nickname;
    this.registrationSessionToken = registrationSessionToken;
  }

  /**
   * Links this request to the class its reply is parsed into.
   */
  @Override public Class<CreateAccountResponse> getResponseClass() {
    return CreateAccountResponse.class;
  }
}
