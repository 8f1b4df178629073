/*
 * Builds an InitialPermissionsManager from four providers fixed at construction: key-value
 * storage, the system permissions manager, Android info and the initial-permissions lookup.
 */
package com.elrefen.messenger.permissions;

import com.elrefen.android.AndroidInfo;
import com.elrefen.commons.util.persistence.KeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitialPermissionsManager_Factory
    implements Factory<InitialPermissionsManager> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;
  public final Provider<SystemPermissionsManager> systemPermissionsManagerProvider;
  public final Provider<AndroidInfo> androidInfoProvider;
  public final Provider<GetInitialPermissions> getInitialPermissionsProvider;

  /**
   * The constructor only keeps the providers; none of them is asked for a value until get runs.
   */
  public InitialPermissionsManager_Factory(
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<SystemPermissionsManager> systemPermissionsManagerProvider,
      Provider<AndroidInfo> androidInfoProvider,
      Provider<GetInitialPermissions> getInitialPermissionsProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.systemPermissionsManagerProvider = systemPermissionsManagerProvider;
    this.androidInfoProvider = androidInfoProvider;
    this.getInitialPermissionsProvider = getInitialPermissionsProvider;
  }

  @Override
  public InitialPermissionsManager get() {
    // Each get asks all four providers once and returns a new manager, passing the values in
    // constructor order, which must stay in step with the manager's constructor.
    return new InitialPermissionsManager(keyValueStorageProvider.get(), systemPermissionsManagerProvider.get(), androidInfoProvider.get(), getInitialPermissionsProvider.get());
  }
}
