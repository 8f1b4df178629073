/*
 * Dagger factory that constructs a new AppUpdateResponseToAppUpdateDataMapper from its no-argument
 * constructor on each get().
 */
package com.elrefen.appupdate.domain.mapper;

import dagger.internal.Factory;

public final class AppUpdateResponseToAppUpdateDataMapper_Factory
    implements Factory<AppUpdateResponseToAppUpdateDataMapper> {
  /**
   * One shared instance is enough because the factory needs no providers.
   */
  public static final AppUpdateResponseToAppUpdateDataMapper_Factory INSTANCE = new AppUpdateResponseToAppUpdateDataMapper_Factory();

  @Override
  public AppUpdateResponseToAppUpdateDataMapper get() {
    return new AppUpdateResponseToAppUpdateDataMapper();
  }
}
