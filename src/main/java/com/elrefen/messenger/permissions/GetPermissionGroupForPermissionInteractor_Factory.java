/*
 * Supplies GetPermissionGroupForPermissionInteractor instances; the factory holds no state, so one
 * shared INSTANCE serves all callers.
 */
package com.elrefen.messenger.permissions;

import dagger.internal.Factory;

public final class GetPermissionGroupForPermissionInteractor_Factory
    implements Factory<GetPermissionGroupForPermissionInteractor> {
  public static final GetPermissionGroupForPermissionInteractor_Factory INSTANCE = new GetPermissionGroupForPermissionInteractor_Factory();

  @Override
  public GetPermissionGroupForPermissionInteractor get() {
    // Returns a new interactor each time, and all of them share the static table.
    return new GetPermissionGroupForPermissionInteractor();
  }
}
