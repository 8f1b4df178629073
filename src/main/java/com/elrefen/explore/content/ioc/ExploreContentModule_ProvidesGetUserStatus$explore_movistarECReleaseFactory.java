/*
 * Obtains GetUserStatus from ExploreContentModule, with get delegating to the static proxy so both
 * paths share one null check.
 */
package com.elrefen.explore.content.ioc;

import com.elrefen.explore.userstatus.usecase.GetUserStatus;
import com.elrefen.explore.userstatus.usecase.GetUserStatusImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExploreContentModule_ProvidesGetUserStatus$explore_movistarECReleaseFactory
    implements Factory<GetUserStatus> {
  public ExploreContentModule module;

  public Provider<GetUserStatusImpl> userStatusImpl;

  /**
   * The GetUserStatusImpl provider itself is passed, not a resolved instance, so the module
   * decides whether and when an implementation is created.
   */
  public static GetUserStatus proxyProvidesGetUserStatus(
      ExploreContentModule instance, Provider<GetUserStatusImpl> userStatusImpl) {
    return Preconditions.checkNotNull(
        instance.provideGetUserStatus(userStatusImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetUserStatus get() {
    // module and userStatusImpl must be assigned before this call.
    return proxyProvidesGetUserStatus(module, userStatusImpl);
  }
}
