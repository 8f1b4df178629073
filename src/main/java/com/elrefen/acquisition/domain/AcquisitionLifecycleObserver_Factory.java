/*
 * Returns a new AcquisitionLifecycleObserver on every get(). The observer takes no dependencies,
 * so the factory holds no providers.
 */
package com.elrefen.acquisition.domain;

import dagger.internal.Factory;

public final class AcquisitionLifecycleObserver_Factory
    implements Factory<AcquisitionLifecycleObserver> {
  static {
    new AcquisitionLifecycleObserver_Factory();
  }

  @Override
  public AcquisitionLifecycleObserver get() {
    return new AcquisitionLifecycleObserver();
  }
}
