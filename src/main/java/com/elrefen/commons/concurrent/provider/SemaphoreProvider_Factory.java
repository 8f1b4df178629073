/*
 * Stateless Dagger factory; the shared INSTANCE returns a new SemaphoreProvider on every get call.
 */
package com.elrefen.commons.concurrent.provider;

import dagger.internal.Factory;

public final class SemaphoreProvider_Factory implements Factory<SemaphoreProvider> {
  public static final SemaphoreProvider_Factory INSTANCE = new SemaphoreProvider_Factory();

  @Override
  public SemaphoreProvider get() {
    return new SemaphoreProvider();
  }
}
