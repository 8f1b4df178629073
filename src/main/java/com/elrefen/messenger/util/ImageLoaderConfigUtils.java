package com.elrefen.messenger.util;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Image loader settings by device memory: low-RAM devices downsample and decode to RGB_565.
 */
public final class ImageLoaderConfigUtils {

  private ImageLoaderConfigUtils() {
  }

  public static boolean shouldDownsample(Context context) {
    return isLowRamDevice(context);
  }

  public static boolean shouldPreferRgb565(Context context) {
    return isLowRamDevice(context);
  }

  /** Bytes for the in-memory image caches: a quarter of the app's heap (an eighth on low-RAM devices). */
  public static int getImageCacheSize(Context context) {
    ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    int heapBytes = activityManager.getMemoryClass() * 1024 * 1024;
    return isLowRamDevice(context) ? heapBytes / 8 : heapBytes / 4;
  }

  private static boolean isLowRamDevice(Context context) {
    ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    return activityManager != null && activityManager.isLowRamDevice();
  }
}
