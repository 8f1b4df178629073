/*
 * Dagger factory for StartScreenSlideFactory, which has no dependencies; each get() returns a new
 * instance.
 */
package com.elrefen.messenger.global.login.model;

import dagger.internal.Factory;

public final class StartScreenSlideFactory_Factory implements Factory<StartScreenSlideFactory> {
  static {
    new StartScreenSlideFactory_Factory();
  }

  @Override
  public StartScreenSlideFactory get() {
    return new StartScreenSlideFactory();
  }
}
