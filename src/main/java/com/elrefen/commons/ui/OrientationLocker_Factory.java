/*
 * Dagger factory with no dependencies; each get call returns a new OrientationLocker from its
 * no-argument constructor.
 */
package com.elrefen.commons.ui;

import dagger.internal.Factory;

public final class OrientationLocker_Factory implements Factory<OrientationLocker> {
  static {
    new OrientationLocker_Factory();
  }

  @Override
  public OrientationLocker get() {
    return new OrientationLocker();  }
}
