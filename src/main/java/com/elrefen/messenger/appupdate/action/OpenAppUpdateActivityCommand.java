/*
 * Implements OpenAppUpdateCommand by starting AppUpdateActivity from the caller's own activity.
 */
package com.elrefen.messenger.appupdate.action;

import android.app.Activity;
import android.content.Intent;

import com.elrefen.appupdate.action.OpenAppUpdateCommand;
import com.elrefen.appupdate.domain.model.AppUpdateData;
import com.elrefen.messenger.appupdate.ui.AppUpdateActivity;

import javax.inject.Inject;

/**
 * Opens AppUpdateActivity with the update as its "extra_app_update" extra.
 */
public class OpenAppUpdateActivityCommand implements OpenAppUpdateCommand {

  /**
   * It has no dependencies, so the injector can build it with nothing supplied.
   */
  @Inject
  public OpenAppUpdateActivityCommand() {
  }

  @Override
  public void execute(Activity activity, AppUpdateData appUpdateData) {
    Intent intent = new Intent(activity, AppUpdateActivity.class);
    // putExtra needs AppUpdateData to be Parcelable or Serializable, and the update screen must
    // read it back under this same key.
    intent.putExtra("extra_app_update", appUpdateData);
    activity.startActivity(intent);
  }
}
