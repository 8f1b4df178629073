/*
 * Exposes the camera-capture adapter as the HandleCameraCaptureRequest interface by passing it
 * through the module's provide method and rejecting a null result. get() repeats the module call
 * and null check itself rather than calling the static proxy, so a change to one path must be
 * copied to the other.
 */
package com.elrefen.core.adapter.web;

import com.elrefen.web.adapter.HandleCameraCaptureRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebAdapterModule_ProvideCameraCaptureRequestFactory implements Factory<HandleCameraCaptureRequest> {
  public WebAdapterModule module;

  public Provider<HandleCameraCaptureRequestAdapter> adapterProvider;

  /**
   * Entry point for a caller that already holds both the module and the adapter; it needs no
   * factory instance.
   */
  public static HandleCameraCaptureRequest proxyProvideCameraCaptureRequest(WebAdapterModule module, HandleCameraCaptureRequestAdapter adapter) {
    HandleCameraCaptureRequest provided = module.provideCameraCaptureRequest(adapter);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public HandleCameraCaptureRequest get() {
    HandleCameraCaptureRequest provided = module.provideCameraCaptureRequest(adapterProvider.get());
    // Throws NullPointerException with this message if the module returns null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
