/*
 * Builds a UserDataSettingsViewModel for Dagger from seven providers, passing each provider's
 * current instance to the constructor in order. No constructor sets the public fields, so all
 * seven must be assigned before get() is called.
 */
package com.elrefen.messenger.settings.ui.viewmodel;

import com.elrefen.messenger.opencamera.CapturedPhoto;
import com.elrefen.messenger.opencamera.OpenCameraHandlerProvider;
import com.elrefen.messenger.permissions.CameraPermissionsManager;
import com.elrefen.messenger.permissions.GalleryPermissionsManager;
import com.elrefen.messenger.shareinchat.gallery.action.OpenGalleryHandlerProvider;
import com.elrefen.statistics.analytics.PermissionsAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataSettingsViewModel_Factory implements Factory<UserDataSettingsViewModel> {
  /**
   * A provider left null makes get() throw NullPointerException.
   */
  public Provider<CameraPermissionsManager> cameraPermissionsManagerProvider;
  public Provider<GalleryPermissionsManager> galleryPermissionsManagerProvider;
  public Provider<OpenCameraHandlerProvider> openCameraHandlerProvider;
  public Provider<OpenGalleryHandlerProvider> openGalleryHandlerProvider;
  public Provider<PermissionsAnalyticsTracker> permissionsAnalyticsTrackerProvider;
  public Provider<CapturedPhoto> capturedPhotoProvider;
  public Provider<HeaderItemViewModel> headerItemViewModelProvider;

  @Override
  public UserDataSettingsViewModel get() {
    // Every call returns a new view model. The argument order must match the
    // UserDataSettingsViewModel constructor.
    return new UserDataSettingsViewModel(
        cameraPermissionsManagerProvider.get(),
        galleryPermissionsManagerProvider.get(),
        openCameraHandlerProvider.get(),
        openGalleryHandlerProvider.get(),
        permissionsAnalyticsTrackerProvider.get(),
        capturedPhotoProvider.get(),
        headerItemViewModelProvider.get());
  }
}
