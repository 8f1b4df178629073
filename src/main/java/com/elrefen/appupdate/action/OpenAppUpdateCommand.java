package com.elrefen.appupdate.action;

import android.app.Activity;

import com.elrefen.appupdate.domain.model.AppUpdateData;

/**
 * Opens the app update screen for the given update, from the given activity.
 */
public interface OpenAppUpdateCommand {

  void execute(Activity activity, AppUpdateData appUpdateData);
}
