/*
 * Builds a CameraOnlyPermissionsManager around a SystemPermissionsManager from the public provider
 * field, which must be set before get runs.
 */
package com.elrefen.messenger.permissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraOnlyPermissionsManager_Factory implements Factory<CameraOnlyPermissionsManager> {
  public Provider<SystemPermissionsManager> systemPermissionsManagerProvider;

  @Override
  public CameraOnlyPermissionsManager get() {
    return new CameraOnlyPermissionsManager(systemPermissionsManagerProvider.get());
  }
}
