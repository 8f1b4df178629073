/*
 * Returns a new IsViewVisible on each get() call; the check needs no constructor dependencies.
 */
package com.elrefen.explore.tracking;

import dagger.internal.Factory;

public final class IsViewVisible_Factory implements Factory<IsViewVisible> {
  // Instantiated once on class load.
  static {
    new IsViewVisible_Factory();
  }

  @Override
  public IsViewVisible get() {
    return new IsViewVisible();
  }
}
