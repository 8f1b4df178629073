/*
 * Request to the Comms agent's confirmCommRead method, version 1. It carries one comm's token, and
 * as an EmptyResultApiRequest it expects no result body.
 */
package com.elrefen.messenger.mvno.network;

import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.requestsender.EmptyResultApiRequest;
import com.google.gson.annotations.SerializedName;

/** Tells the server the user opened the comm. */
@ApiMethod(agent = "Comms", method = "confirmCommRead", version = "1")
public class ConfirmCommReadRequest implements EmptyResultApiRequest {

  /**
   * Gson writes this field under the JSON key "token", whatever the Java field is named.
   */
  @SerializedName("token")
  public final String token;

  public ConfirmCommReadRequest(String token) {
    this.token = token;
  }
}
