/*
 * Builds a LocationPermissionsManager around a SystemPermissionsManager taken from a provider
 * fixed at construction.
 */
package com.elrefen.messenger.permissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationPermissionsManager_Factory implements Factory<LocationPermissionsManager> {
  public final Provider<SystemPermissionsManager> systemPermissionsManagerProvider;

  public LocationPermissionsManager_Factory(
      Provider<SystemPermissionsManager> systemPermissionsManagerProvider) {
    this.systemPermissionsManagerProvider = systemPermissionsManagerProvider;
  }

  @Override
  public LocationPermissionsManager get() {
    // The provider is asked on every call, so each get returns a new manager.
    return new LocationPermissionsManager(systemPermissionsManagerProvider.get());
  }
}
