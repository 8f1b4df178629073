package com.elrefen.android;

import android.os.Build;

/**
 * What the app tells about itself and the device (AppUtils implements it).
 */
public interface SystemInformationProvider {

  boolean isSdkAtLeast(int version);

  int getVersionCode();

  String getUserAgent();

  String getDeviceId();

  default String getDeviceModel() {
    return Build.MODEL;
  }

  default String getOsVersion() {
    return Build.VERSION.RELEASE;
  }
}
