/*
 * Exposes a geolocation-permissions adapter as the HandleGeoLocationPermissionsRequest interface
 * by passing it to the module's provide method and rejecting a null result. Two entry points
 * exist: the static proxy for a caller holding both objects, and get(), which resolves the adapter
 * from its provider first. Each repeats the module call and null check. module and adapterProvider
 * are public and set by no constructor, so both must be assigned before get() runs.
 */
package com.elrefen.core.adapter.web;

import com.elrefen.messenger.web.location.HandleGeoLocationPermissionsRequestAdapter;
import com.elrefen.web.adapter.HandleGeoLocationPermissionsRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebAdapterModule_ProvideHandleGeoLocationPermissionsRequestFactory implements Factory<HandleGeoLocationPermissionsRequest> {
  public WebAdapterModule module;

  /**
   * The adapter type is imported from com.elrefen.messenger.web.location rather than from this
   * package.
   */
  public Provider<HandleGeoLocationPermissionsRequestAdapter> adapterProvider;

  /**
   * Accepts an adapter the caller already has, so no provider is consulted.
   */
  public static HandleGeoLocationPermissionsRequest proxyProvideGeoLocationPermissionsRequest(WebAdapterModule module, HandleGeoLocationPermissionsRequestAdapter adapter) {
    HandleGeoLocationPermissionsRequest provided = module.provideGeoLocationPermissionsRequest(adapter);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public HandleGeoLocationPermissionsRequest get() {
    // Resolves the adapter anew on each call, then delegates to the module with the same null rule
    // as the static proxy.
    HandleGeoLocationPermissionsRequest provided = module.provideGeoLocationPermissionsRequest(adapterProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
