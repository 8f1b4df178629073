/*
 * Dagger factory for DateRenderer, which takes no dependencies; every get() call constructs a new
 * renderer.
 */
package com.elrefen.messenger.support.ticketing.detail.ui.view.renderer;

import dagger.internal.Factory;

public final class DateRenderer_Factory implements Factory<DateRenderer> {
  static {
    new DateRenderer_Factory();
  }

  @Override
  public DateRenderer get() {
    return new DateRenderer();
  }
}
