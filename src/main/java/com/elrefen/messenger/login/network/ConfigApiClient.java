package com.elrefen.messenger.login.network;

import com.elrefen.commons.base.Either;
import com.elrefen.neo.core.requestsender.ApiError;

/** The backend call for the application config (ConfigApiClientImpl). */
public interface ConfigApiClient {

  /** Blocks until the application config for this device arrives. */
  Either<ApiError, GetApplicationConfigResponse> fetch(String deviceId);
}
