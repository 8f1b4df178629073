/*
 * Returns a new GetCurrentScreen on each get(). It needs no dependencies, so no providers are
 * held.
 */
package com.elrefen.acquisition.domain;

import dagger.internal.Factory;

public final class GetCurrentScreen_Factory implements Factory<GetCurrentScreen> {
  static {
    new GetCurrentScreen_Factory();
  }

  @Override
  public GetCurrentScreen get() {
    return new GetCurrentScreen();
  }
}
