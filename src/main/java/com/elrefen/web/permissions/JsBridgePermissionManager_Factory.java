/*
 * Produces a new JsBridgePermissionManager on each get() call and passes it a
 * SystemPermissionsManager fetched from the provider given at construction. The provider field is
 * final, so it stays fixed for the factory's lifetime.
 */
package com.elrefen.web.permissions;

import com.elrefen.messenger.permissions.SystemPermissionsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JsBridgePermissionManager_Factory implements Factory<JsBridgePermissionManager> {
  public final Provider<SystemPermissionsManager> systemPermissionsManagerProvider;

  public JsBridgePermissionManager_Factory(
      Provider<SystemPermissionsManager> systemPermissionsManagerProvider) {
     this.systemPermissionsManagerProvider = systemPermissionsManagerProvider;
  }

  @Override
  public JsBridgePermissionManager get() {
    return new JsBridgePermissionManager(systemPermissionsManagerProvider.get());
  }
}
