/*
 * Carries only the device id for the closeSession call; as an EmptyResultApiRequest it names no
 * response class, unlike the other requests here.
 */
package com.elrefen.messenger.login.network;

import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.requestsender.EmptyResultApiRequest;
import com.google.gson.annotations.SerializedName;

/** Closes this device's session on the server (sent on logout). */
@ApiMethod(agent = "Sessions", method = "closeSession", version = "1")
@Authenticated
public class CloseSessionRequest implements EmptyResultApiRequest {

  /**
   * Gson writes this under the "deviceId" key; being final, it is fixed at construction.
   */
  @SerializedName("deviceId") public final String deviceId;

  public CloseSessionRequest(String deviceId) {
    this.deviceId = deviceId;
  }
}
