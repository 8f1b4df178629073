/*
 * Returns a new AcquisitionActivityLifecycleCallback on every get(). The callback needs no
 * dependencies, so the factory keeps no fields.
 */
package com.elrefen.acquisition.domain;

import dagger.internal.Factory;

public final class AcquisitionActivityLifecycleCallback_Factory
    implements Factory<AcquisitionActivityLifecycleCallback> {
  static {
    new AcquisitionActivityLifecycleCallback_Factory();
  }

  @Override
  public AcquisitionActivityLifecycleCallback get() {
    return new AcquisitionActivityLifecycleCallback();
  }
}
