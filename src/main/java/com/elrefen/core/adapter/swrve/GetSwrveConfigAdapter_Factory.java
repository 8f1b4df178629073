/*
 * Builds a fresh adapter with its no-argument constructor on every get() call, so no instance is
 * cached or shared between callers.
 */
package com.elrefen.core.adapter.swrve;

import dagger.internal.Factory;

public final class GetSwrveConfigAdapter_Factory implements Factory<GetSwrveConfigAdapter> {
  static {
    new GetSwrveConfigAdapter_Factory();
  }

  @Override
  public GetSwrveConfigAdapter get() {
    GetSwrveConfigAdapter instance = new GetSwrveConfigAdapter();

    return instance;
  }
}
