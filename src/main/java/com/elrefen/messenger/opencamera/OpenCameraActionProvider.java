package com.elrefen.messenger.opencamera;

import android.content.Context;
import android.net.Uri;

import com.elrefen.commons.ActivityStarter;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import javax.inject.Inject;

/**
 * Builds the action that opens the camera to take a photo into the given Uri.
 */
public class OpenCameraActionProvider {

  public final Context context;

  @Inject
  public OpenCameraActionProvider(Context context) {
    this.context = context;
  }

  public ActionCommand create(ActivityStarter activityStarter, Uri outputUri, int requestCode) {
    return new OpenCameraAction(context, activityStarter, outputUri, requestCode);
  }
}
