/*
 * Handles the avatar-change flows of the user data settings screen: taking a camera photo, picking
 * from the gallery, and the runtime permission results for each. A permission result first goes to
 * a camera or gallery handler and is then reported to analytics as allow or deny. Captured or
 * picked image URIs are passed as strings, together with their source, to the header view model,
 * which applies the change and notifies the listener.
 */
package com.elrefen.messenger.settings.ui.viewmodel

import android.content.Intent

import com.elrefen.commons.ActivityStarter
import com.elrefen.messenger.opencamera.CapturedPhoto
import com.elrefen.messenger.opencamera.OpenCameraHandlerProvider
import com.elrefen.messenger.permissions.CameraPermissionsManager
import com.elrefen.messenger.permissions.GalleryPermissionsManager
import com.elrefen.messenger.shareinchat.gallery.GalleryActivity
import com.elrefen.messenger.shareinchat.gallery.action.OpenGalleryHandlerProvider
import com.elrefen.statistics.analytics.PermissionsAnalyticsTracker

import javax.inject.Inject

open class UserDataSettingsViewModel @Inject constructor(
  private val cameraPermissionsManager: CameraPermissionsManager,
  private val galleryPermissionsManager: GalleryPermissionsManager,
  private val openCameraHandlerProvider: OpenCameraHandlerProvider,
  private val openGalleryHandlerProvider: OpenGalleryHandlerProvider,
  private val permissionsAnalyticsTracker: PermissionsAnalyticsTracker,
  private val capturedPhoto: CapturedPhoto,
  private val headerViewModel: HeaderItemViewModel) {

  fun changeAvatarFromCamera(listener: AvatarItemViewModel.OnChangeAvatarListener) {
    // Does nothing when no photo URI is pending; the null check reads fileUri, but the value
    // passed on comes from consumeFileUri.
    capturedPhoto.fileUri?.let {
      headerViewModel.changeAvatar(AvatarSource.CAMERA, capturedPhoto.consumeFileUri().toString(),
        listener)
    }
  }

  fun onGalleryPermissionResult(activityStarter: ActivityStarter, grantResult: IntArray) {
    // A new single-photo gallery handler is created for each permission result instead of being
    // kept between calls.
    openGalleryHandlerProvider.create(activityStarter, GalleryActivity.Mode.SINGLE_PHOTO).handlePermissionResult(grantResult)

    if (galleryPermissionsManager.isGranted(grantResult)) {
      permissionsAnalyticsTracker.trackGalleryPermission("allow")
    } else {
      permissionsAnalyticsTracker.trackGalleryPermission("deny")
    }
  }

  fun onGalleryResult(data: Intent?, listener: AvatarItemViewModel.OnChangeAvatarListener) {
    // A null intent or an intent without a data URI leaves the avatar unchanged.
    data?.data?.let {
      headerViewModel.changeAvatar(AvatarSource.GALLERY, it.toString(), listener)
    }
  }

  fun onCameraPermissionResult(activityStarter: ActivityStarter, grantResult: IntArray) {
    // The handler gets capturedPhoto, so the camera flow writes to the same photo state that
    // changeAvatarFromCamera later reads.
    openCameraHandlerProvider.get(activityStarter, capturedPhoto).handlePermissionResult(grantResult)

    if (cameraPermissionsManager.isGranted(grantResult)) {
      permissionsAnalyticsTracker.trackCameraPermission("allow")
    } else {
      permissionsAnalyticsTracker.trackCameraPermission("deny")
    }
  }
}
