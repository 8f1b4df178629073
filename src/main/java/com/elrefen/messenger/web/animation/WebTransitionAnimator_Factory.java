/*
 * Dagger factory whose get returns a new WebTransitionAnimator each time.
 */
package com.elrefen.messenger.web.animation;

import dagger.internal.Factory;

public final class WebTransitionAnimator_Factory implements Factory<WebTransitionAnimator> {
  static {
    new WebTransitionAnimator_Factory();
  }

  @Override public WebTransitionAnimator get() {
    return new WebTransitionAnimator();
  }
}
