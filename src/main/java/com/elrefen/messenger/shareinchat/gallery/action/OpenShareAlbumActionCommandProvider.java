package com.elrefen.messenger.shareinchat.gallery.action;

import android.content.Context;

import com.elrefen.commons.ActivityStarter;
import com.elrefen.ioc.ForActivity;

import javax.inject.Inject;

/**
 * Holds the activity (the command builds its intent from it) so callers create the gallery
 * command from the starter alone.
 */
public class OpenShareAlbumActionCommandProvider {

  public final Context context;

  @Inject public OpenShareAlbumActionCommandProvider(@ForActivity Context context) {
    this.context = context;
  }

  /**
   * Returns a new command on every call.
   */
  public OpenShareAlbumActionCommand create(ActivityStarter activityStarter) {
    return new OpenShareAlbumActionCommand(context, activityStarter);
  }
}
