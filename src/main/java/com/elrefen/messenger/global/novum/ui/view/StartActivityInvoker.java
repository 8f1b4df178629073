/*
 * Calls showStaticBackground on the activity it was built with each time it is invoked.
 */
package com.elrefen.messenger.global.novum.ui.view;

import com.elrefen.messenger.global.novum.ui.view.StartActivity;

import kotlin.jvm.functions.Function0;

/** Calls {@link StartActivity#showStaticBackground} on the given activity. */
public final class StartActivityInvoker implements Function0 {
  private final StartActivity activity;

  public StartActivityInvoker(StartActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    activity.showStaticBackground();
    // Function0 requires a return value, and null signals that the call produces none.
    return null;
  }
}
