/*
 * Builds a MicrophonePermissionsManager around a SystemPermissionsManager taken from a provider
 * fixed at construction.
 */
package com.elrefen.messenger.permissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MicrophonePermissionsManager_Factory
    implements Factory<MicrophonePermissionsManager> {
  public final Provider<SystemPermissionsManager> systemPermissionsManagerProvider;

  public MicrophonePermissionsManager_Factory(
      Provider<SystemPermissionsManager> systemPermissionsManagerProvider) {
    this.systemPermissionsManagerProvider = systemPermissionsManagerProvider;
  }

  @Override
  public MicrophonePermissionsManager get() {
    // Each get asks the provider again and returns a new manager.
    return new MicrophonePermissionsManager(systemPermissionsManagerProvider.get());
  }

  /**
   * A static shortcut for the constructor that returns a new factory holding the given provider.
   */
  public static MicrophonePermissionsManager_Factory create(
      Provider<SystemPermissionsManager> systemPermissionsManagerProvider) {
    return new MicrophonePermissionsManager_Factory(systemPermissionsManagerProvider);
  }
}
