/*
 * Holds the collaborators that do not depend on the screen, injected once, and for each call
 * passes them, with the caller's activity starter and captured photo, into a new
 * OpenCameraHandler. get and create behave the same, and each call builds a fresh handler, so no
 * handler state is shared between screens.
 */
package com.elrefen.messenger.opencamera;

import com.elrefen.commons.ActivityStarter;
import com.elrefen.messenger.permissions.CameraPermissionsManager;

import javax.inject.Inject;

/**
 * Builds a camera handler for a screen (the activity starter) and the photo it captures into.
 */
public class OpenCameraHandlerProvider {

  public final AuthorityProvider authorityProvider;
  public final CameraPermissionsManager permissionsManager;
  public final OpenCameraActionProvider actionProvider;
  public final ShowPermissionsFeedbackAdapter feedbackAdapter;

  @Inject
  public OpenCameraHandlerProvider(AuthorityProvider authorityProvider,
      CameraPermissionsManager permissionsManager, OpenCameraActionProvider actionProvider,
      ShowPermissionsFeedbackAdapter feedbackAdapter) {
    this.authorityProvider = authorityProvider;
    this.permissionsManager = permissionsManager;
    this.actionProvider = actionProvider;
    this.feedbackAdapter = feedbackAdapter;
  }

  /**
   * The permissions manager passed here requires both CAMERA and WRITE_EXTERNAL_STORAGE, requested
   * together under the CAMERA request code.
   */
  public OpenCameraHandler create(ActivityStarter activityStarter, CapturedPhoto capturedPhoto) {
    return new OpenCameraHandler(authorityProvider, activityStarter, permissionsManager,
        actionProvider, capturedPhoto, feedbackAdapter);
  }

  public OpenCameraHandler get(ActivityStarter activityStarter, CapturedPhoto capturedPhoto) {
    return create(activityStarter, capturedPhoto);
  }
}
