/*
 * Dagger factory for EmptyRenderer, which takes no dependencies; every get() call constructs a new
 * renderer.
 */
package com.elrefen.messenger.support.ticketing.detail.ui.view.renderer;

import dagger.internal.Factory;

public final class EmptyRenderer_Factory implements Factory<EmptyRenderer> {
  static {
    new EmptyRenderer_Factory();
  }

  @Override
  public EmptyRenderer get() {
    return new EmptyRenderer();
  }
}
