/*
 * Dagger factory that builds a new GetDeviceModel through its no-argument constructor on every
 * get() call.
 */
package com.elrefen.android;

import dagger.internal.Factory;

public final class GetDeviceModel_Factory implements Factory<GetDeviceModel> {
  private static final GetDeviceModel_Factory INSTANCE = new GetDeviceModel_Factory();

  @Override
  public GetDeviceModel get() {
    return new GetDeviceModel();
  }
}
