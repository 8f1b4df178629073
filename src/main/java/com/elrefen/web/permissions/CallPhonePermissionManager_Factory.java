/*
 * Produces a new CallPhonePermissionManager on each get() call and passes it a
 * SystemPermissionsManager fetched from the provider given at construction. The provider field is
 * final, so it stays fixed for the factory's lifetime.
 */
package com.elrefen.web.permissions;

import com.elrefen.messenger.permissions.SystemPermissionsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallPhonePermissionManager_Factory implements Factory<CallPhonePermissionManager> {
  public final Provider<SystemPermissionsManager> systemPermissionsManagerProvider;

  public CallPhonePermissionManager_Factory(
      Provider<SystemPermissionsManager> systemPermissionsManagerProvider) {
     this.systemPermissionsManagerProvider = systemPermissionsManagerProvider;
  }

  @Override
  public CallPhonePermissionManager get() {
    return new CallPhonePermissionManager(systemPermissionsManagerProvider.get());
  }
}
