package com.elrefen.messenger.ui.component.view.actions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.elrefen.messenger.albums.ui.PhotoViewActivity;
import com.elrefen.messenger.ui.component.view.actions.models.OpenPhotoViewActionData;

/**
 * Opens PhotoViewActivity with the whole action data as one extra, and optionally waits for a
 * result.
 */
public class OpenPhotoViewAction implements ActionCommand {

  public final Context context;
  public Intent intent;
  public boolean hasRequestCode;
  public int requestCode;

  public OpenPhotoViewAction(Context context, OpenPhotoViewActionData actionData) {
    if (context == null) {
      throw new IllegalArgumentException(
          "Attemped to create OpenPhotoViewAction with null context");
    }
    if (actionData == null) {
      throw new IllegalArgumentException(
          "Attemped to create OpenPhotoViewAction with null actionData");
    }
    this.context = context;

    intent = new Intent(context, PhotoViewActivity.class);
    // Dismissed data adds FLAG_ACTIVITY_NEW_TASK, which lets this start from a non-activity
    // context.
    if (actionData.isDismissed()) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    intent.putExtra("extra_data", actionData);
  }

  /**
   * This constructor is used when the caller needs information about the state
   * of the intent returning. (having to put a resultCode on check result of
   * the returning intent with startActivityForResult).
   *
   * @param activity the calling activity
   * @param actionData metadata about the photo
   * @param requestCode the request code to identify the calling activity.
   */
  public OpenPhotoViewAction(Activity activity, OpenPhotoViewActionData actionData,
      int requestCode) {
    // Null checks and intent setup come from the context constructor.
    this(activity, actionData);
    this.hasRequestCode = true;
    this.requestCode = requestCode;
  }

  @Override public void execute() {
    // Only the Activity constructor sets hasRequestCode, so this cast holds. The result goes back
    // to that activity.
    if (hasRequestCode) {
      Activity activity = (Activity) context;
      activity.startActivityForResult(intent, requestCode);
    } else {
      context.startActivity(intent);
    }
  }
}
