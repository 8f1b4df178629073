/*
 * Reacts to update-check results. An available update is shown as a notification through a
 * background job, while no update cancels that notification directly on the calling thread.
 */
package com.elrefen.core.update;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;

import javax.inject.Inject;

import net.hockeyapp.android.UpdateManagerListener;

import org.json.JSONArray;

public class HockeyAppUpdateListener extends UpdateManagerListener {

  public final JobDispatcher jobDispatcher;
  public final ShowHockeyAppNotification notification;

  @Inject public HockeyAppUpdateListener(JobDispatcher jobDispatcher,
      ShowHockeyAppNotification notification) {
    this.jobDispatcher = jobDispatcher;
    this.notification = notification;
  }

  @Override public void onUpdateAvailable(JSONArray json, String url) {
    // The lambda captures the JSON array and the URL. They are used later by the background job,
    // not during this call.
    jobDispatcher.dispatch(() -> {
      notification.showUpdateNotification(json, url);
    }, JobConfig.BACKGROUND);
  }

  @Override public void onNoUpdateAvailable() {
    notification.cancelUpdateNotification();
  }
}
