/*
 * Dagger factory for MaxAccountsRenderer; create() returns the shared INSTANCE, and get() builds a
 * new renderer, which has no dependencies, on each call.
 */
package com.elrefen.messenger.multiaccount.ui.renderer;

import dagger.internal.Factory;

public final class MaxAccountsRenderer_Factory implements Factory<MaxAccountsRenderer> {
  public static final MaxAccountsRenderer_Factory INSTANCE = new MaxAccountsRenderer_Factory();

  @Override
  public MaxAccountsRenderer get() {
    return new MaxAccountsRenderer();
  }

  public static MaxAccountsRenderer_Factory create() {
    return INSTANCE;
  }
}
