/*
 * A stateless factory shared as a single INSTANCE: create() returns it, and each get() makes a new
 * DeviceName with no dependencies.
 */
package com.jaredrummler.android.device;

import dagger.internal.Factory;

public final class DeviceName_Factory implements Factory<DeviceName> {
  public static final DeviceName_Factory INSTANCE = new DeviceName_Factory();

  public static DeviceName_Factory create() {
    return INSTANCE;
  }

  @Override
  public DeviceName get() {
    return new DeviceName();
  }
}
