/*
 * Builds a ContactsPermissionsManager from a preferences provider and a system permissions
 * provider, both fixed at construction.
 */
package com.elrefen.messenger.permissions;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsPermissionsManager_Factory
    implements Factory<ContactsPermissionsManager> {
  /**
   * The manager keeps its asked and granted flags in whatever preferences this provider returns.
   */
  public final Provider<SharedPreferences> preferencesProvider;
  public final Provider<SystemPermissionsManager> systemPermissionsManagerProvider;

  public ContactsPermissionsManager_Factory(
      Provider<SharedPreferences> preferencesProvider,
      Provider<SystemPermissionsManager> systemPermissionsManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.systemPermissionsManagerProvider = systemPermissionsManagerProvider;
  }

  @Override
  public ContactsPermissionsManager get() {
    // Each call makes a new manager, and managers given the same preferences share their flags.
    return new ContactsPermissionsManager(preferencesProvider.get(), systemPermissionsManagerProvider.get());
  }
}
