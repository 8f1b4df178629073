/*
 * Dagger factory that gets the push-to-talk background Handler from PushToTalkGlobalModule and
 * refuses null.
 */
package com.elrefen.messenger.push2talk.ioc;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushToTalkGlobalModule_ProvidesBackgroundHandlerFactory
    implements Factory<Handler> {
  public PushToTalkGlobalModule module;

  /**
   * The module method runs on each call; any sharing of the Handler depends on the module.
   */
  public static Handler providesBackgroundHandler(PushToTalkGlobalModule module) {
    Handler handler = module.providesBackgroundHandler();
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }

  @Override
  public Handler get() {
    return providesBackgroundHandler(module);
  }
}
