/*
 * Dagger factory returning a new ActivityStarterImpl on each get(); loading the class also creates
 * one factory instance.
 */
package com.elrefen.messenger.core.ioc;

import dagger.internal.Factory;

public final class ActivityStarterImpl_Factory implements Factory<ActivityStarterImpl> {
  static {
    new ActivityStarterImpl_Factory();
  }

  @Override
  public ActivityStarterImpl get() {
    return new ActivityStarterImpl();
  }
}
