package com.elrefen.android.utils;

import android.content.Context;

import javax.inject.Inject;

public class ScreenUtils {

  @Inject
  public ScreenUtils() {
  }

  /**
   * Current screen width in pixels (it changes with the orientation).
   */
  public static int getScreenWidth(Context context) {
    return context.getResources().getDisplayMetrics().widthPixels;
  }
}
