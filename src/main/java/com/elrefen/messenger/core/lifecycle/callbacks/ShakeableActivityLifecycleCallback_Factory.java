/*
 * Returns a new ShakeableActivityLifecycleCallback on every get() call; the callback takes no
 * dependencies, so no providers are held.
 */
package com.elrefen.messenger.core.lifecycle.callbacks;

import dagger.internal.Factory;

public final class ShakeableActivityLifecycleCallback_Factory implements Factory<ShakeableActivityLifecycleCallback> {
  static {
    new ShakeableActivityLifecycleCallback_Factory();
  }

  @Override
  public ShakeableActivityLifecycleCallback get() {
    return new ShakeableActivityLifecycleCallback();
  }
}
