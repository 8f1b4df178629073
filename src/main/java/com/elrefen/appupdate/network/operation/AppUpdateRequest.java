package com.elrefen.appupdate.network.operation;

import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.requestsender.ApiRequest;
import com.google.gson.annotations.SerializedName;

/**
 * Sends the app's version suffix and device id; the reply says whether an update is available.
 */
@ApiMethod(agent = "AppUpdate", method = "getAppUpdate", version = "1")
public class AppUpdateRequest implements ApiRequest<AppUpdateResponse> {

  @SerializedName("versionSuffix")
  public final String versionSuffix;

  @SerializedName("deviceId")
  public final String deviceId;

  public AppUpdateRequest(String versionSuffix, String deviceId) {
    this.versionSuffix = versionSuffix;
    this.deviceId = deviceId;
  }

  @Override
  public Class<AppUpdateResponse> getResponseClass() {
    return AppUpdateResponse.class;
  }
}
