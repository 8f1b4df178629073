/*
 * Dagger factory for a SplashScreenAnimator: get fetches a SplashFinishedMonitor from
 * monitorProvider and passes it, with the module, to the static helper, which calls the module's
 * provide method. Both fields must be set before get runs.
 */
package com.elrefen.messenger.ui.animation.ioc;

import com.elrefen.messenger.ui.animation.SplashFinishedMonitor;
import com.elrefen.messenger.ui.animation.SplashScreenAnimator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashScreenAnimatorModule_ProvideSplashScreenAnimatorFactory
    implements Factory<SplashScreenAnimator> {

  public SplashScreenAnimatorModule module;
  public Provider<SplashFinishedMonitor> monitorProvider;

  public static SplashScreenAnimator provideSplashScreenAnimator(
      SplashScreenAnimatorModule module, SplashFinishedMonitor monitor) {
    // A null result from the module throws NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        module.provideSplashScreenAnimator(monitor),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SplashScreenAnimator get() {
    return provideSplashScreenAnimator(module, monitorProvider.get());
  }
}
