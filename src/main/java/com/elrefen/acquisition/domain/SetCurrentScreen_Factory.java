/*
 * Returns a new SetCurrentScreen on each get(). It needs no dependencies, so no providers are
 * held.
 */
package com.elrefen.acquisition.domain;

import dagger.internal.Factory;

public final class SetCurrentScreen_Factory implements Factory<SetCurrentScreen> {
  static {
    new SetCurrentScreen_Factory();
  }

  @Override
  public SetCurrentScreen get() {
    return new SetCurrentScreen();
  }
}
