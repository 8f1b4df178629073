/*
 * Dagger factory that builds a ShowPermissionsFeedbackAdapter by passing a
 * ShowPermissionsFeedbackDialogAdapter to CameraModule.providesShowPermissionsFeedbackAdapter.
 * Both dependencies are final and set once in the constructor; get() asks the provider for a
 * dialog adapter on every call, and the static variant takes one directly.
 */
package com.elrefen.messenger.core.ioc;

import com.elrefen.messenger.opencamera.ShowPermissionsFeedbackAdapter;
import com.elrefen.messenger.permissions.action.ShowPermissionsFeedbackDialogAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraModule_ProvidesShowPermissionsFeedbackAdapterFactory implements Factory<ShowPermissionsFeedbackAdapter> {
  public final CameraModule cameraModule;

  /**
   * This is a Provider rather than an instance, so whether each get() receives a new or a shared
   * dialog adapter depends on that provider's binding.
   */
  public final Provider<ShowPermissionsFeedbackDialogAdapter> showPermissionsFeedbackDialogAdapterProvider;

  public CameraModule_ProvidesShowPermissionsFeedbackAdapterFactory(
      CameraModule cameraModule,
      Provider<ShowPermissionsFeedbackDialogAdapter> showPermissionsFeedbackDialogAdapterProvider) {
    // The arguments are stored without null checks, so a null only shows up at the first get().
    this.cameraModule = cameraModule;
    this.showPermissionsFeedbackDialogAdapterProvider 
        = showPermissionsFeedbackDialogAdapterProvider;
  }

  @Override
  public ShowPermissionsFeedbackAdapter get() {
    // A null from the module method becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        cameraModule.providesShowPermissionsFeedbackAdapter(showPermissionsFeedbackDialogAdapterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShowPermissionsFeedbackAdapter provideShowPermissionsFeedbackAdapter(
      CameraModule instance,
      ShowPermissionsFeedbackDialogAdapter showPermissionsFeedbackDialogAdapter) {
    return Preconditions.checkNotNull(
        instance.providesShowPermissionsFeedbackAdapter(showPermissionsFeedbackDialogAdapter), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
