/*
 * Builds a WriteStoragePermissionsManager around a SystemPermissionsManager taken from a provider
 * fixed at construction.
 */
package com.elrefen.messenger.permissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WriteStoragePermissionsManager_Factory
    implements Factory<WriteStoragePermissionsManager> {
  public final Provider<SystemPermissionsManager> systemPermissionsManagerProvider;

  public WriteStoragePermissionsManager_Factory(
      Provider<SystemPermissionsManager> systemPermissionsManagerProvider) {
    this.systemPermissionsManagerProvider = systemPermissionsManagerProvider;
  }

  @Override
  public WriteStoragePermissionsManager get() {
    // The provider is asked on every call, so each get returns a new manager.
    return new WriteStoragePermissionsManager(systemPermissionsManagerProvider.get());
  }
}
