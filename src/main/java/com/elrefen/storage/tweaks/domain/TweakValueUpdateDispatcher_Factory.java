/*
 * Supplies TweakValueUpdateDispatcher, which takes no dependencies; create returns the shared
 * INSTANCE, and each get call builds a new dispatcher.
 */
package com.elrefen.storage.tweaks.domain;

import dagger.internal.Factory;

public final class TweakValueUpdateDispatcher_Factory
    implements Factory<TweakValueUpdateDispatcher> {
  public static final TweakValueUpdateDispatcher_Factory INSTANCE =
      new TweakValueUpdateDispatcher_Factory();

  public static TweakValueUpdateDispatcher_Factory create() {
    return INSTANCE;
  }

  @Override
  public TweakValueUpdateDispatcher get() {
    return new TweakValueUpdateDispatcher();
  }
}
