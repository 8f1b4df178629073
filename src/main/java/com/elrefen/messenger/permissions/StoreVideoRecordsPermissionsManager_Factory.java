/*
 * Builds a StoreVideoRecordsPermissionsManager around a SystemPermissionsManager taken from a
 * provider fixed at construction.
 */
package com.elrefen.messenger.permissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreVideoRecordsPermissionsManager_Factory
    implements Factory<StoreVideoRecordsPermissionsManager> {
  public final Provider<SystemPermissionsManager> systemPermissionsManagerProvider;

  public StoreVideoRecordsPermissionsManager_Factory(
      Provider<SystemPermissionsManager> systemPermissionsManagerProvider) {
    this.systemPermissionsManagerProvider = systemPermissionsManagerProvider;
  }

  @Override
  public StoreVideoRecordsPermissionsManager get() {
    // The provider is asked on every call, so each get returns a new manager.
    return new StoreVideoRecordsPermissionsManager(systemPermissionsManagerProvider.get());
  }
}
