package com.elrefen.appupdate.network;

import com.elrefen.appupdate.network.operation.AppUpdateResponse;
import com.elrefen.deferred.Promise;
import com.elrefen.neo.core.requestsender.ApiError;

public interface AppUpdateApiClient {

  /** Asks the backend whether this version of the app has an update. */
  Promise<AppUpdateResponse, ApiError, Void> requestAppUpdate();
}
