/*
 * Dagger factory that returns a new PushInPushOutAnimator from every get call; the static block
 * creates one factory instance at class load.
 */
package com.elrefen.messenger.ui.component.animation;

import dagger.internal.Factory;

public final class PushInPushOutAnimator_Factory implements Factory<PushInPushOutAnimator> {
  static {
    new PushInPushOutAnimator_Factory();
  }

  @Override
  public PushInPushOutAnimator get() {
    return new PushInPushOutAnimator();
  }
}
