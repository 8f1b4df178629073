/*
 * Supplies a fresh GetInitialPermissions on each get call; the factory holds no state, so one
 * shared INSTANCE serves every caller.
 */
package com.elrefen.permissions;

import dagger.internal.Factory;

public final class GetInitialPermissions_Factory implements Factory<GetInitialPermissions> {
  public static final GetInitialPermissions_Factory INSTANCE = new GetInitialPermissions_Factory();

  @Override
  public GetInitialPermissions get() {
    return new GetInitialPermissions();
  }
}
