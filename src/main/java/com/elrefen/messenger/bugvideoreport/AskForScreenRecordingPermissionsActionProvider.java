package com.elrefen.messenger.bugvideoreport;

import android.media.projection.MediaProjectionManager;

import com.elrefen.commons.ActivityStarter;

import javax.inject.Inject;

/**
 * Builds the consent request for the screen that asks (its activity starter and request code).
 */
public class AskForScreenRecordingPermissionsActionProvider {
  public final MediaProjectionManager mediaProjectionManager;

  @Inject
  public AskForScreenRecordingPermissionsActionProvider(MediaProjectionManager mediaProjectionManager) {
    this.mediaProjectionManager = mediaProjectionManager;
  }

  public AskForScreenRecordingPermissionsAction create(ActivityStarter activityStarter, int requestCode) {
    return new AskForScreenRecordingPermissionsAction(activityStarter, mediaProjectionManager, requestCode);
  }
}
