/*
 * Carries one email address to the sendRecoverPasswordEmail call and names
 * SendRecoverPasswordEmailResponse for its answer; it is the only request here without
 * @Authenticated.
 */
package com.elrefen.messenger.login.network;

import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.requestsender.ApiRequest;
import com.google.gson.annotations.SerializedName;

/** Asks the backend to mail a password recovery link to this address. */
@ApiMethod(agent = "LoginElrefenAgent", method = "sendRecoverPasswordEmail", version = "1")
public class SendRecoverPasswordEmailRequest implements ApiRequest<SendRecoverPasswordEmailResponse> {

  /**
   * Sent under the "email" key exactly as given; nothing here checks it.
   */
  @SerializedName("email") public final String email;

  public SendRecoverPasswordEmailRequest(String email) {
    this.email = email;
  }

  @Override
  public Class<SendRecoverPasswordEmailResponse> getResponseClass() {
    return SendRecoverPasswordEmailResponse.class;
  }
}
