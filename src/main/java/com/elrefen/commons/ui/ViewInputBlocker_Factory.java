/*
 * Dagger factory with no dependencies; each get call returns a new ViewInputBlocker from its
 * no-argument constructor.
 */
package com.elrefen.commons.ui;

import dagger.internal.Factory;

public final class ViewInputBlocker_Factory implements Factory<ViewInputBlocker> {
  static {
    new ViewInputBlocker_Factory();
  }

  @Override
  public ViewInputBlocker get() {
    return new ViewInputBlocker();  }
}
