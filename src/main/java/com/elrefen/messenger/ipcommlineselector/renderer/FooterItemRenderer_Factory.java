/*
 * Dagger factory for FooterItemRenderer, which has no dependencies; every get call returns a fresh
 * renderer.
 */
package com.elrefen.messenger.ipcommlineselector.renderer;

import dagger.internal.Factory;

public final class FooterItemRenderer_Factory implements Factory<FooterItemRenderer> {
  static {
    new FooterItemRenderer_Factory();
  }

  @Override
  public FooterItemRenderer get() {
    return new FooterItemRenderer();  }
}
