/*
 * Supplies new ProtocolUrlProvider objects, which need no dependencies.
 */
package com.elrefen.web;

import dagger.internal.Factory;

public final class ProtocolUrlProvider_Factory implements Factory<ProtocolUrlProvider> {
  static {
    new ProtocolUrlProvider_Factory();
  }

  @Override
  public ProtocolUrlProvider get() {
    return new ProtocolUrlProvider();
  }
}
