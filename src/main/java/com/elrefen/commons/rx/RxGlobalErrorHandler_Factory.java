/*
 * Dagger factory with no dependencies; each get call returns a new RxGlobalErrorHandler from its
 * no-argument constructor.
 */
package com.elrefen.commons.rx;

import dagger.internal.Factory;

public final class RxGlobalErrorHandler_Factory implements Factory<RxGlobalErrorHandler> {
  static {
    new RxGlobalErrorHandler_Factory();
  }

  @Override
  public RxGlobalErrorHandler get() {
    return new RxGlobalErrorHandler();
  }
}
