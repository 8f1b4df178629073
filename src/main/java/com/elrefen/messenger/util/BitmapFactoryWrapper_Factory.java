/*
 * Dagger factory whose get builds a new BitmapFactoryWrapper on every call and needs no
 * dependencies.
 */
package com.elrefen.messenger.util;

import dagger.internal.Factory;

public final class BitmapFactoryWrapper_Factory implements Factory<BitmapFactoryWrapper> {
  static {
    new BitmapFactoryWrapper_Factory();
  }

  @Override
  public BitmapFactoryWrapper get() {
    return new BitmapFactoryWrapper();
  }
}
