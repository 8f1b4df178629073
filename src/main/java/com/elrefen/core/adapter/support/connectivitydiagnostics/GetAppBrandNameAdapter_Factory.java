/*
 * Creates a new GetAppBrandNameAdapter on each get() call, wrapping the ResourceProvider resolved
 * from the injected provider.
 */
package com.elrefen.core.adapter.support.connectivitydiagnostics;

import com.elrefen.core.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppBrandNameAdapter_Factory implements Factory<GetAppBrandNameAdapter> {
  public final Provider<ResourceProvider> resourceProviderProvider;

  public GetAppBrandNameAdapter_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public GetAppBrandNameAdapter get() {
    // The resource provider is looked up again on every call.
    return new GetAppBrandNameAdapter(resourceProviderProvider.get());
  }
}
