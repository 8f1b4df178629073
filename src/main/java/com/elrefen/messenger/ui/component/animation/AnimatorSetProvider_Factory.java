/*
 * Dagger factory that builds a fresh AnimatorSetProvider on every get call; the static block also
 * creates one factory instance when the class loads.
 */
package com.elrefen.messenger.ui.component.animation;

import dagger.internal.Factory;

public final class AnimatorSetProvider_Factory implements Factory<AnimatorSetProvider> {
  static {
    new AnimatorSetProvider_Factory();
  }

  @Override
  public AnimatorSetProvider get() {
    return new AnimatorSetProvider();
  }
}
