/*
 * Returns a new ClearGeolocationPermissions on every get(); the factory needs no dependencies, so
 * one static instance is shared.
 */
package com.elrefen.web.usecase;

import dagger.internal.Factory;

public final class ClearGeolocationPermissions_Factory 
      implements Factory<ClearGeolocationPermissions>
{
  public static final ClearGeolocationPermissions_Factory instance;
  
  
  @Override()
  public ClearGeolocationPermissions get() {
    return new ClearGeolocationPermissions();
  }
  
  
  static {
    instance = new ClearGeolocationPermissions_Factory();
  }
}
