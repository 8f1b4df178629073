/*
 * Describes the version 3 checkAccountCreationStatus call of the Globalregistration agent, marked
 * NonAuthenticated. Gson writes the token under the registrationSessionToken key. getResponseClass
 * makes the reply parse as CreateAccountResponse, the same type the create-account request uses,
 * so both calls share one result shape.
 */
package com.elrefen.messenger.global.signup.model.network;

import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.NonAuthenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;
import com.google.gson.annotations.SerializedName;

@NonAuthenticated
@ApiMethod(agent = "Globalregistration", method = "checkAccountCreationStatus", version = "3")
public class CheckAccountCreationStatusRequest implements ApiRequest<CreateAccountResponse> {

  @SerializedName("registrationSessionToken")
  public final String registrationSessionToken;

  public CheckAccountCreationStatusRequest(String registrationSessionToken) {
    this.registrationSessionToken = registrationSessionToken;
  }

  @Override public Class<CreateAccountResponse> getResponseClass() {
    return CreateAccountResponse.class;
  }
}
