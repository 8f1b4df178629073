/*
 * Dagger factory for DescriptionItemRenderer; it needs no dependencies and returns a new renderer
 * on each get call.
 */
package com.elrefen.messenger.ipcommlineselector.renderer;

import dagger.internal.Factory;

public final class DescriptionItemRenderer_Factory implements Factory<DescriptionItemRenderer> {
  static {
    new DescriptionItemRenderer_Factory();
  }

  @Override
  public DescriptionItemRenderer get() {
    return new DescriptionItemRenderer();  }
}
