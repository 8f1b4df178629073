/*
 * Describes the version 3 createAccountWithEmail call of the Globalregistration agent, marked
 * NonAuthenticated. Each final field is sent by Gson under the key in its SerializedName. The
 * reply is parsed as CreateAccountResponse.
 */
package com.elrefen.messenger.global.signup.model.network;

import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.NonAuthenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;
import com.google.gson.annotations.SerializedName;

@NonAuthenticated
@ApiMethod(agent = "Globalregistration", method = "createAccountWithEmail", version = "3")
public class CreateAccountWithEmailRequest implements ApiRequest<CreateAccountResponse> {

  @SerializedName("email")
  public final String email;

  @SerializedName("nickname")
  public final String nickname;

  @SerializedName("birthday")
  public final String birthday;

  @SerializedName("gender")
  public final String gender;

  @SerializedName("password")
  public final String password;

  @SerializedName("registrationSessionToken")
  public final String registrationSessionToken;

  /**
   * Password comes after gender in this parameter list, unlike the SignUpWithEmail order, so
   * callers must map arguments by name. Null birthday or gender are left out of the JSON under
   * Gson's default of skipping nulls.
   */
  public CreateAccountWithEmailRequest(String email, String nickname, String birthday, String gender, String password, String registrationSessionToken) {
    this.email = email;
    this.nickname = nickname;
    this.birthday = birthday;
    this.gender = gender;
    this.password = password;
    this.registrationSessionToken = registrationSessionToken;
  }

  @Override public Class<CreateAccountResponse> getResponseClass() {
    return CreateAccountResponse.class;
  }
}
