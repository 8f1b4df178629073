/*
 * Builds a CameraPermissionsManager around a SystemPermissionsManager taken from a provider fixed
 * at construction.
 */
package com.elrefen.messenger.permissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraPermissionsManager_Factory
    implements Factory<CameraPermissionsManager> {
  public final Provider<SystemPermissionsManager> systemPermissionsManagerProvider;

  public CameraPermissionsManager_Factory(
      Provider<SystemPermissionsManager> systemPermissionsManagerProvider) {
    this.systemPermissionsManagerProvider = systemPermissionsManagerProvider;
  }

  @Override
  public CameraPermissionsManager get() {
    // The provider is asked on every call, so each get returns a new manager.
    return new CameraPermissionsManager(systemPermissionsManagerProvider.get());
  }
}
