/*
 * Builds a GalleryPermissionsManager around a SystemPermissionsManager from the public provider
 * field, which must be set before get runs.
 */
package com.elrefen.messenger.permissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryPermissionsManager_Factory
    implements Factory<GalleryPermissionsManager> {
  public Provider<SystemPermissionsManager> systemPermissionsManagerProvider;

  @Override
  public GalleryPermissionsManager get() {
    return new GalleryPermissionsManager(systemPermissionsManagerProvider.get());
  }
}
