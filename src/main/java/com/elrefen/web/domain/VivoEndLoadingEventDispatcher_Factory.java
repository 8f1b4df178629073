/*
 * Returns a fresh VivoEndLoadingEventDispatcher on each get() call and needs no dependencies.
 */
package com.elrefen.web.domain;

import dagger.internal.Factory;

public final class VivoEndLoadingEventDispatcher_Factory implements Factory<VivoEndLoadingEventDispatcher> {
  /**
   * The factory holds no state, so this one shared instance serves every caller.
   */
  public static final VivoEndLoadingEventDispatcher_Factory INSTANCE = new VivoEndLoadingEventDispatcher_Factory();

  @Override
  public VivoEndLoadingEventDispatcher get() {
    return new VivoEndLoadingEventDispatcher();
  }
}
