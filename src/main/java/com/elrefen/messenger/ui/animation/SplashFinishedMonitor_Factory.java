/*
 * Dagger factory that builds a new SplashFinishedMonitor on every get call; its shared static
 * instance holds no state.
 */
package com.elrefen.messenger.ui.animation;

import dagger.internal.Factory;

public final class SplashFinishedMonitor_Factory implements Factory<SplashFinishedMonitor> {

  public static final SplashFinishedMonitor_Factory instance =
      new SplashFinishedMonitor_Factory();

  @Override
  public SplashFinishedMonitor get() {
    return new SplashFinishedMonitor();
  }
}
