/*
 * Dagger factory for NumberItemRenderer, which takes no dependencies; a new renderer is returned
 * on every get call.
 */
package com.elrefen.messenger.ipcommlineselector.renderer;

import dagger.internal.Factory;

public final class NumberItemRenderer_Factory implements Factory<NumberItemRenderer> {
  static {
    new NumberItemRenderer_Factory();
  }

  @Override
  public NumberItemRenderer get() {
    return new NumberItemRenderer();  }
}
