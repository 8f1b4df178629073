/*
 * Adapts a StartActivity to Kotlin's raw Function0, so Kotlin code that expects a no-argument
 * lambda can trigger the video background; invoke has no result to give and returns null.
 */
package com.elrefen.messenger.global.novum.ui.view;

import com.elrefen.messenger.global.novum.ui.view.StartActivity;

import kotlin.jvm.functions.Function0;

/** Calls {@link StartActivity#showVideoBackground} on the given activity. */
public final class BackgroundLoadRequest implements Function0 {
  private final StartActivity activity;

  public BackgroundLoadRequest(StartActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    activity.showVideoBackground();
    return null;
  }
}
