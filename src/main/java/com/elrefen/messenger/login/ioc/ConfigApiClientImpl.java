/*
 * Sends GetApplicationConfigRequest for a device id through Neo and hands back an Either holding
 * the ApiError or the response; SessionModule binds it as ConfigApiClient.
 */
package com.elrefen.messenger.login.ioc;

import com.elrefen.commons.base.Either;
import com.elrefen.messenger.login.network.ConfigApiClient;
import com.elrefen.messenger.login.network.GetApplicationConfigRequest;
import com.elrefen.messenger.login.network.GetApplicationConfigResponse;
import com.elrefen.neo.core.Neo;
import com.elrefen.neo.core.requestsender.ApiError;

import javax.inject.Inject;

/** The application config call, through Neo. */
public class ConfigApiClientImpl implements ConfigApiClient {

  public final Neo neo;

  @Inject
  public ConfigApiClientImpl(Neo neo) {
    this.neo = neo;
  }

  @Override
  public Either<ApiError, GetApplicationConfigResponse> fetch(String deviceId) {
    // executeSync blocks the calling thread until the answer arrives.
    return neo.executeSync(new GetApplicationConfigRequest(deviceId));
  }
}
