/*
 * Dagger factory that builds a new FooterItemRenderer on each get, since that renderer needs no
 * dependencies.
 */
package com.elrefen.messenger.settings.ui.renderer;

import dagger.internal.Factory;

public final class FooterItemRenderer_Factory implements Factory<FooterItemRenderer> {
  static {
    new FooterItemRenderer_Factory();
  }

  @Override
  public FooterItemRenderer get() {
    return new FooterItemRenderer();
  }
}
