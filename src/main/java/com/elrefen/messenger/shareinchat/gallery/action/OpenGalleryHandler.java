/*
 * Opens the photo gallery only once the gallery permission is held. Both open methods check the
 * permission first, then either launch right away or start a system request tagged with the
 * GALLERY request code. The caller must then pass the grant results to handlePermissionResult,
 * which launches on success or shows a permission feedback dialog on denial. Every launch builds a
 * fresh album command from the provider, using the stored starter and selection mode.
 */
package com.elrefen.messenger.shareinchat.gallery.action;

import android.annotation.TargetApi;
import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.elrefen.commons.ActivityStarter;
import com.elrefen.messenger.R;
import com.elrefen.messenger.permissions.GalleryPermissionsManager;
import com.elrefen.messenger.permissions.SystemPermissionRequestCode;
import com.elrefen.messenger.permissions.action.ShowPermissionsFeedbackDialogActionProvider;
import com.elrefen.messenger.shareinchat.gallery.GalleryActivity;

@TargetApi(23)
public class OpenGalleryHandler {

  public final GalleryPermissionsManager permissionsManager;
  public final OpenShareAlbumActionCommandProvider shareAlbumActionProvider;
  public final ShowPermissionsFeedbackDialogActionProvider feedbackDialogActionProvider;
  public ActivityStarter activityStarter;
  public GalleryActivity.Mode mode;

  public OpenGalleryHandler(GalleryPermissionsManager permissionsManager,
      OpenShareAlbumActionCommandProvider shareAlbumActionProvider,
      ShowPermissionsFeedbackDialogActionProvider feedbackDialogActionProvider,
      ActivityStarter activityStarter,
      GalleryActivity.Mode mode) {
    this.permissionsManager = permissionsManager;
    this.shareAlbumActionProvider = shareAlbumActionProvider;
    this.feedbackDialogActionProvider = feedbackDialogActionProvider;
    this.activityStarter = activityStarter;
    this.mode = mode;
  }

  public void openFromActivity(@NonNull Activity activity) {
    if (permissionsManager.hasGalleryPermission()) {
      launchGallery();
    } else {
      permissionsManager.requestPermissionFromActivity(activity, SystemPermissionRequestCode.GALLERY);
    }
  }

  public void openFromFragment(@NonNull Fragment fragment) {
    if (permissionsManager.hasGalleryPermission()) {
      launchGallery();
    } else if (fragment.getActivity() != null) {
      permissionsManager.requestPermissionFromFragment(fragment, SystemPermissionRequestCode.GALLERY);
    }
  }

  /**
   * Returns whether permission was granted, after it has already launched the gallery or shown the
   * feedback dialog as a side effect.
   */
  public boolean handlePermissionResult(int[] grantResults) {
    boolean permissionGranted = permissionsManager.arePermissionsGranted(grantResults);
    if (permissionGranted) {
      launchGallery();
    } else {
      feedbackDialogActionProvider.provide(R.string.feedback_camera_permission_message).execute();
    }
    return permissionGranted;
  }

  public final void launchGallery() {
    shareAlbumActionProvider.create(activityStarter)
        .setSelectionMode(mode)
        .execute();
  }
}
