/*
 * Sends the getStrictModeConfiguration call through Neo and returns its promise, which either
 * resolves with the parsed response or fails with an ApiError.
 */
package com.elrefen.messenger.strictmode.network;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.strictmode.network.operation.GetStrictModeConfigurationRequest;
import com.elrefen.messenger.strictmode.network.operation.GetStrictModeConfigurationResponse;
import com.elrefen.neo.core.Neo;
import com.elrefen.neo.core.requestsender.ApiError;
import javax.inject.Inject;

public class StrictModeApiClient {
  public final Neo neo;

  @Inject public StrictModeApiClient(Neo neo) {
    this.neo = neo;
  }

  public Promise<GetStrictModeConfigurationResponse, ApiError, Void> getStrictModeConfiguration() {
    // Each call builds a new request object, and the request carries no parameters.
    return neo.send(new GetStrictModeConfigurationRequest());
  }
}
