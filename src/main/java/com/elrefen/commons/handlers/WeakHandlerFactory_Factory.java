/*
 * Dagger factory whose get returns a new WeakHandlerFactory on every call.
 */
package com.elrefen.commons.handlers;

import dagger.internal.Factory;

public final class WeakHandlerFactory_Factory implements Factory<WeakHandlerFactory> {
  static {
    new WeakHandlerFactory_Factory();
  }

  @Override
  public WeakHandlerFactory get() {
    return new WeakHandlerFactory();
  }
}
