/*
 * Bundles the device's identifying details for the getSessionInfo call; Gson writes each final
 * field under its annotated key, and the answer is read into GetSecureSessionResponse rather than
 * a class named after this request.
 */
package com.elrefen.messenger.login.network;

import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;
import com.google.gson.annotations.SerializedName;

/** Asks for the signed-in session's info (servers, configs) for this device. */
@ApiMethod(agent = "Sessions", method = "getSessionInfo", version = "1")
@Authenticated
public class GetSessionInfoRequest implements ApiRequest<GetSecureSessionResponse> {

  @SerializedName("deviceId") public final String deviceId;
  @SerializedName("appsFlyerUid") public final String appsFlyerUid;
  @SerializedName("deviceName") public final String deviceName;
  @SerializedName("manufacturer") public final String manufacturer;
  @SerializedName("model") public final String model;
  @SerializedName("osVersion") public final String osVersion;

  /**
   * All six parameters are Strings taken by position, so callers must keep this exact order;
   * swapping model and manufacturer, for instance, still compiles but sends each value under the
   * other's key.
   */
  public GetSessionInfoRequest(String deviceId, String appsFlyerUid, String deviceName,
      String manufacturer, String model, String osVersion) {
    this.deviceId = deviceId;
    this.appsFlyerUid = appsFlyerUid;
    this.deviceName = deviceName;
    this.manufacturer = manufacturer;
    this.model = model;
    this.osVersion = osVersion;
  }

  @Override
  public Class<GetSecureSessionResponse> getResponseClass() {
    return GetSecureSessionResponse.class;
  }
}
