/*
 * Pins an attached activity to its current orientation and later releases it. attach() must run
 * before lock() or unlock(), because both use the activity field.
 */
package com.elrefen.commons.ui;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import javax.inject.Inject;

/**
 * Keeps an activity in its current orientation while locked.
 */
public class OrientationLocker {
  @Inject public OrientationLocker() { }

  public Activity activity;

  public void attach(Activity activity) {
    this.activity = activity;
  }

  public void lock() {
    int orientation = activity.getResources().getConfiguration().orientation;
    // Sensor variants still allow the 180-degree flip within the chosen orientation. Any value
    // other than landscape locks the activity in portrait.
    activity.setRequestedOrientation(orientation == Configuration.ORIENTATION_LANDSCAPE
        ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
  }

  public void unlock() {
    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
  }
}
