/*
 * Dagger factory that returns a fresh ScreenUtils from its no-argument constructor each time get()
 * is called.
 */
package com.elrefen.android.utils;

import dagger.internal.Factory;

public final class ScreenUtils_Factory implements Factory<ScreenUtils> {
  private static final ScreenUtils_Factory INSTANCE = new ScreenUtils_Factory();

  @Override
  public ScreenUtils get() {
    return new ScreenUtils();
  }
}
