/*
 * Action that starts an image-capture activity for a result, telling it to write the photo to the
 * given output Uri.
 */
package com.elrefen.messenger.opencamera;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;

import com.elrefen.commons.ActivityStarter;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * Opens the camera in order to take a photo.
 *
 * It uses the IMAGE_CAPTURE intent and grants every activity able to handle it read and write
 * permissions on the output Uri.
 */
public class OpenCameraAction implements ActionCommand {

  public final Context context;
  public final ActivityStarter activityStarter;
  public final Uri outputUri;
  /**
   * 214 is only the initial value, because the constructor always overwrites it with the request
   * code it is given.
   */
  public int requestCode = 214;

  public OpenCameraAction(Context context, ActivityStarter activityStarter, Uri outputUri,
      int requestCode) {
    this.context = context;
    this.activityStarter = activityStarter;
    this.outputUri = outputUri;
    this.requestCode = requestCode;
  }

  @Override public void execute() {
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    // When no activity can handle the capture intent, execute does nothing: it grants no
    // permissions and launches nothing.
    if (intent.resolveActivity(context.getPackageManager()) != null) {
      intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
      // Each package that matches the intent gets read and write access to outputUri, since
      // whichever handler runs has to write the photo there.
      for (ResolveInfo resolveInfo : context.getPackageManager()
          .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
        String packageName = resolveInfo.activityInfo.packageName;
        context.grantUriPermission(packageName, outputUri,
            Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
      }
      // The request code comes back with the activity result, which lets the caller match the
      // result to this launch.
      activityStarter.startActivityForResult(intent, requestCode);
    }
  }
}
