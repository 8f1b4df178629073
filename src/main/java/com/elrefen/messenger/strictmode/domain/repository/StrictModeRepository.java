/*
 * Fetches the strict-mode configuration through the API client and maps the network response into
 * the domain configuration model.
 */
package com.elrefen.messenger.strictmode.domain.repository;

import com.elrefen.deferred.Done;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.strictmode.domain.model.StrictModeConfiguration;
import com.elrefen.messenger.strictmode.network.StrictModeApiClient;
import com.elrefen.messenger.strictmode.network.operation.GetStrictModeConfigurationResponse;

import java.util.HashSet;

import javax.inject.Inject;


public class StrictModeRepository {
  public final StrictModeApiClient apiClient;

  @Inject public StrictModeRepository(StrictModeApiClient apiClient) {
    this.apiClient = apiClient;
  }

  public Promise<StrictModeConfiguration, Void, Void> fetchConfiguration() {
    // The success filter copies the response's checks into a new HashSet, which drops duplicates.
    // ApiErrorNullifier.INSTANCE is passed as the second filter, which matches the Void failure
    // type of the returned promise.
    return apiClient.getStrictModeConfiguration().then(
        (Done.Filter.Computation<GetStrictModeConfigurationResponse, StrictModeConfiguration>)
            r -> new StrictModeConfiguration(r.isEnabled(),
        new HashSet<>(r.getChecks())), ApiErrorNullifier.INSTANCE);
  }
}
