/*
 * Returns a new LoggerActivityLifecycleCallback on every get() call; it needs no dependencies, so
 * no providers are held.
 */
package com.elrefen.messenger.core.lifecycle.callbacks;

import dagger.internal.Factory;

public final class LoggerActivityLifecycleCallback_Factory implements Factory<LoggerActivityLifecycleCallback> {
  static {
    new LoggerActivityLifecycleCallback_Factory();
  }

  @Override
  public LoggerActivityLifecycleCallback get() {
    return new LoggerActivityLifecycleCallback();
  }
}
