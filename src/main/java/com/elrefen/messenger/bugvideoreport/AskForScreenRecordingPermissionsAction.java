/*
 * Action command that launches the platform's screen capture consent screen for a result.
 * requestCode lets the receiving side tell that result apart from others.
 */
package com.elrefen.messenger.bugvideoreport;

import android.annotation.TargetApi;
import android.media.projection.MediaProjectionManager;

import com.elrefen.commons.ActivityStarter;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public class AskForScreenRecordingPermissionsAction implements ActionCommand {
  public final ActivityStarter activityStarter;
  public final MediaProjectionManager mediaProjectionManager;
  public final int requestCode;

  public AskForScreenRecordingPermissionsAction(
      ActivityStarter activityStarter,
      MediaProjectionManager mediaProjectionManager,
      int requestCode) {
    this.activityStarter = activityStarter;
    this.mediaProjectionManager = mediaProjectionManager;
    this.requestCode = requestCode;
  }

  @Override
  @TargetApi(21)
  public void execute() {
    activityStarter.startActivityForResult(
        mediaProjectionManager.createScreenCaptureIntent(), requestCode);
  }
}
