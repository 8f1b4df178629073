package com.elrefen.android;

import android.os.Build;

import javax.inject.Inject;

/**
 * The device's model name as the system reports it.
 */
public class GetDeviceModel {

  @Inject
  public GetDeviceModel() {
  }

  public String invoke() {
    return Build.MODEL;
  }
}
