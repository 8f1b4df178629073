package com.jaredrummler.android.device;

import android.os.Build;

import javax.inject.Inject;

/**
 * The app's own device-name helper (injected; not the android-device-names library class).
 */
public class DeviceName {

  @Inject
  public DeviceName() {
  }

  /**
   * Readable device name: the model, prefixed by the manufacturer unless the model already starts
   * with it, first letters in upper case, e.g. "Samsung SM-G950F".
   */
  public String getDeviceName() {
    String manufacturer = Build.MANUFACTURER;
    String model = Build.MODEL;
    if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
      return capitalize(model);
    }
    return capitalize(manufacturer) + " " + model;
  }

  private static String capitalize(String text) {
    if (text == null || text.isEmpty()) {
      return "";
    }
    return Character.toUpperCase(text.charAt(0)) + text.substring(1);
  }
}
