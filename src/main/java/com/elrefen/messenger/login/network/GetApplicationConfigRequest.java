/*
 * Carries the device id for the getApplicationConfig call and names GetApplicationConfigResponse
 * as the class its answer is read into.
 */
package com.elrefen.messenger.login.network;

import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;
import com.google.gson.annotations.SerializedName;

/** Asks for the application config (the PIM sync URL) of this device. */
@ApiMethod(agent = "Sessions", method = "getApplicationConfig", version = "1")
@Authenticated
public class GetApplicationConfigRequest implements ApiRequest<GetApplicationConfigResponse> {

  @SerializedName("deviceId") public final String deviceId;

  public GetApplicationConfigRequest(String deviceId) {
    this.deviceId = deviceId;
  }

  /**
   * Gives the response type as a Class object, which the generic type argument alone cannot supply
   * at run time; it must match that argument.
   */
  @Override
  public Class<GetApplicationConfigResponse> getResponseClass() {
    return GetApplicationConfigResponse.class;
  }
}
