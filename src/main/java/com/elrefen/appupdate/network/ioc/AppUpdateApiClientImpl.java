/*
 * Sends the app update request through Neo, with the version suffix and device id given at
 * construction. The promise resolves with the parsed reply or rejects with an ApiError.
 */
package com.elrefen.appupdate.network.ioc;

import com.elrefen.appupdate.network.AppUpdateApiClient;
import com.elrefen.appupdate.network.operation.AppUpdateRequest;
import com.elrefen.appupdate.network.operation.AppUpdateResponse;
import com.elrefen.deferred.Promise;
import com.elrefen.neo.core.Neo;
import com.elrefen.neo.core.requestsender.ApiError;

public class AppUpdateApiClientImpl implements AppUpdateApiClient {

  public final Neo neo;
  public final String versionSuffix;
  public final String deviceId;

  public AppUpdateApiClientImpl(Neo neo, String versionSuffix, String deviceId) {
    this.neo = neo;
    this.versionSuffix = versionSuffix;
    this.deviceId = deviceId;
  }

  @Override
  public Promise<AppUpdateResponse, ApiError, Void> requestAppUpdate() {
    // A new request is built on each call from the same stored fields.
    return neo.send(new AppUpdateRequest(versionSuffix, deviceId));
  }
}
