/*
 * Builds GetIncompatibleDevicesList instances from a Json handler and a ResourceProvider. Both are
 * resolved from their providers only when get() is invoked.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.config;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.json.Json;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetIncompatibleDevicesList_Factory implements Factory<GetIncompatibleDevicesList> {
  public final Provider<Json> jsonProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public GetIncompatibleDevicesList_Factory(Provider<Json> jsonProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.jsonProvider = jsonProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GetIncompatibleDevicesList get() {
    // The Json dependency is passed first and the resource provider second, matching the
    // constructor's parameter order.
    return new GetIncompatibleDevicesList(jsonProvider.get(), resourceProvider.get());
  }
}
