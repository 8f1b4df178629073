/*
 * An action command that starts the gallery screen for a result and asks for either one photo or
 * several. The constructor accepts only an Activity context, because the intent is built against
 * it. The selection mode defaults to single photo and can be changed through the chainable setter
 * before execute() is called.
 */
package com.elrefen.messenger.shareinchat.gallery.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.elrefen.commons.ActivityStarter;
import com.elrefen.messenger.shareinchat.gallery.GalleryActivity;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public class OpenShareAlbumActionCommand implements ActionCommand {

  public final ActivityStarter activityStarter;
  public final Activity activity;
  public GalleryActivity.Mode selectionMode = GalleryActivity.Mode.SINGLE_PHOTO;

  public OpenShareAlbumActionCommand(Context context, ActivityStarter activityStarter) {
    if (!(context instanceof Activity)) {
      throw new IllegalArgumentException(
          "Attempted to create ShareAlbumActionCommand with non Activity context");
    }
    this.activity = (Activity) context;
    this.activityStarter = activityStarter;
  }

  public OpenShareAlbumActionCommand setSelectionMode(
      GalleryActivity.Mode selectionMode) {
    this.selectionMode = selectionMode;
    return this;
  }

  @Override public void execute() {
    Intent intent;
    // MULTI_PHOTO also caps the pick at 10 photos; any other mode, including SINGLE_PHOTO, sends
    // only the mode extra.
    switch (selectionMode) {
      case MULTI_PHOTO:
        intent = createIntent()
            .putExtra("extra_selection_mode", GalleryActivity.Mode.MULTI_PHOTO)
            .putExtra("extra_max_selection_count", 10);
        break;
      case SINGLE_PHOTO:
      default:
        intent = createIntent().putExtra("extra_selection_mode",
            GalleryActivity.Mode.SINGLE_PHOTO);
        break;
    }
    // The result comes back to the starter under request code 215.
    activityStarter.startActivityForResult(intent, 215);
  }

  public final Intent createIntent() {
    return new Intent(activity, GalleryActivity.class);
  }
}
