/*
 * Dagger factory for OpenCameraHandlerProvider that holds one provider per dependency, fixed at
 * construction, and builds a new instance on each get(). A static helper builds the same object
 * from values that are already resolved.
 */
package com.elrefen.messenger.opencamera;

import com.elrefen.messenger.permissions.CameraPermissionsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenCameraHandlerProvider_Factory implements Factory<OpenCameraHandlerProvider> {
  public final Provider<AuthorityProvider> authorityProviderProvider;
  public final Provider<CameraPermissionsManager> permissionsManagerProvider;
  public final Provider<OpenCameraActionProvider> actionProviderProvider;
  public final Provider<ShowPermissionsFeedbackAdapter> feedbackAdapterProvider;

  public OpenCameraHandlerProvider_Factory(
      Provider<AuthorityProvider> authorityProviderProvider,
      Provider<CameraPermissionsManager> permissionsManagerProvider,
      Provider<OpenCameraActionProvider> actionProviderProvider,
      Provider<ShowPermissionsFeedbackAdapter> feedbackAdapterProvider) {
    this.authorityProviderProvider = authorityProviderProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.actionProviderProvider = actionProviderProvider;
    this.feedbackAdapterProvider = feedbackAdapterProvider;
  }

  @Override public OpenCameraHandlerProvider get() {
    // Arguments go in constructor order: authority provider, permissions manager, action provider,
    // then feedback adapter.
    return new OpenCameraHandlerProvider(this.authorityProviderProvider.get(),
        this.permissionsManagerProvider.get(), this.actionProviderProvider.get(),
        this.feedbackAdapterProvider.get());
  }

  /**
   * actionProvider is typed Object and cast inside the method, so passing anything other than an
   * OpenCameraActionProvider compiles but throws ClassCastException when called.
   */
  public static OpenCameraHandlerProvider newOpenCameraHandlerProvider(
      AuthorityProvider authorityProvider, CameraPermissionsManager permissionsManager,
      Object actionProvider, ShowPermissionsFeedbackAdapter feedbackAdapter) {
    return new OpenCameraHandlerProvider(authorityProvider, permissionsManager,
        (OpenCameraActionProvider) actionProvider, feedbackAdapter);
  }
}
