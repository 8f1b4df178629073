/*
 * Coordinates the camera permission with launching the camera. openCamera launches at once when
 * the permission is held, and otherwise requests it from the given activity or fragment. The
 * caller then forwards the permission result to handlePermissionResult, which either launches or
 * shows a feedback dialog. A launch first has CapturedPhoto create the target file on a background
 * job, and then runs a camera action with the resulting content Uri.
 */
package com.elrefen.messenger.opencamera;

import android.annotation.TargetApi;
import android.app.Activity;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.elrefen.commons.ActivityStarter;
import com.elrefen.deferred.Done;
import com.elrefen.messenger.permissions.CameraPermissionsManager;
import com.elrefen.ui.R;

@TargetApi(Build.VERSION_CODES.M) public class OpenCameraHandler {

  public final AuthorityProvider authorityProvider;
  public final ActivityStarter activityStarter;
  public final CameraPermissionsManager permissionsManager;
  public final OpenCameraActionProvider actionProvider;
  public final ShowPermissionsFeedbackAdapter feedbackAdapter;
  public final CapturedPhoto capturedPhoto;
  /**
   * It starts at 214 and this class never reassigns it; it is passed to every camera action the
   * class creates.
   */
  public int requestCode = 214;
  public Activity activity;
  public Fragment fragment;

  public OpenCameraHandler(AuthorityProvider authorityProvider, ActivityStarter activityStarter,
      CameraPermissionsManager permissionsManager, OpenCameraActionProvider actionProvider,
      CapturedPhoto capturedPhoto, ShowPermissionsFeedbackAdapter feedbackAdapter) {
    this.authorityProvider = authorityProvider;
    this.activityStarter = activityStarter;
    this.permissionsManager = permissionsManager;
    this.actionProvider = actionProvider;
    this.capturedPhoto = capturedPhoto;
    this.feedbackAdapter = feedbackAdapter;
  }

  public void openCamera(@NonNull Activity activity) {
    this.activity = activity;
    if (permissionsManager.hasPermission()) launchCamera();
    else permissionsManager.requestPermission(this.activity);
  }

  public void openCamera(@NonNull Fragment fragment) {
    this.fragment = fragment;
    // getActivity() returns null when the fragment is not attached, and in that case neither a
    // launch nor a permission request happens.
    this.activity = fragment.getActivity();
    if (activity != null) {
      if (permissionsManager.hasPermission()) launchCamera();
      else permissionsManager.requestPermission(this.fragment);
    }
  }

  /**
   * Launches the camera if the permission results grant it, otherwise shows feedback.
   *
   * @return true if the permission is granted
   */
  public boolean handlePermissionResult(@NonNull int[] grantedResults) {
    boolean isGranted = permissionsManager.isPermissionGranted(grantedResults);
    if (isGranted) {
      launchCamera();
      return true;
    } else {
      feedbackAdapter.showFeedbackDialog(R.string.feedback_camera_permission_message);
      return false;
    }
  }

  public final void launchCamera() {
    // The action is created only once capture resolves, so the camera starts only after the file
    // and its content Uri exist; if capture fails, no action is created and the camera does not
    // open.
    capturedPhoto.capture(authorityProvider.get()).done((Done.UI<Uri>) uri -> {
      actionProvider.create(activityStarter, uri, requestCode).execute();
    });
  }
}
