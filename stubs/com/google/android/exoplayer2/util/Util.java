/*
 * Stand-in for com.google.android.exoplayer2 2.10 (not served): helpers.
 */
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.os.Build;
import android.os.Looper;

public final class Util {

  private Util() {
  }

  /** The calling thread's looper, or the main looper when it has none. */
  public static Looper getLooper() {
    Looper looper = Looper.myLooper();
    return looper != null ? looper : Looper.getMainLooper();
  }

  /** "app/version (Linux;Android release) ExoPlayerLib/2.10", as ExoPlayer builds it. */
  public static String getUserAgent(Context context, String applicationName) {
    String versionName;
    try {
      versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (Exception e) {
      versionName = "?";
    }
    return applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.10";
  }
}
