package com.elrefen.android;

import android.os.Build;

import javax.inject.Inject;

/**
 * The Android version the app runs on. The callers ask "is the SDK at least this level" under
 * several names; all of them compare Build.VERSION.SDK_INT with the level given.
 */
public class AndroidInfo {

  /**
   * The first level with the runtime behaviours the app calls "modern" (runtime permissions,
   * Marshmallow).
   */
  public static final int MODERN_API_LEVEL = Build.VERSION_CODES.M;

  @Inject
  public AndroidInfo() {
  }

  public int getSdkInt() {
    return Build.VERSION.SDK_INT;
  }

  public boolean isSdkAtLeast(int version) {
    return getSdkInt() >= version;
  }

  public boolean isApiLevelAtLeast(int version) {
    return isSdkAtLeast(version);
  }

  public boolean isAtLeast(int version) {
    return isSdkAtLeast(version);
  }

  public boolean isAtLeastApi(int version) {
    return isSdkAtLeast(version);
  }

  public boolean isAtLeastSdk(int version) {
    return isSdkAtLeast(version);
  }

  public boolean isModernApiLevel() {
    return isSdkAtLeast(MODERN_API_LEVEL);
  }
}
