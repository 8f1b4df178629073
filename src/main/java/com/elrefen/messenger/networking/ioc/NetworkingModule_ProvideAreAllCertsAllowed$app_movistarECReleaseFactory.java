/*
 * Dagger factory that supplies an AreAllCertsAllowed by asking a NetworkingModule for it. Both
 * get() and the static helper pass the module's result through Preconditions.checkNotNull, so a
 * null result throws NullPointerException with the given message instead of being injected.
 */
package com.elrefen.messenger.networking.ioc;

import com.elrefen.networking.usecase.AreAllCertsAllowed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkingModule_ProvideAreAllCertsAllowed$app_movistarECReleaseFactory
    implements Factory<AreAllCertsAllowed> {
  public NetworkingModule module;

  public NetworkingModule_ProvideAreAllCertsAllowed$app_movistarECReleaseFactory(NetworkingModule module) {
    this.module = module;
  }

  /**
   * Static form for callers that already hold a module instance; it ignores the module field.
   */
  public static AreAllCertsAllowed provideAreAllCertsAllowed(NetworkingModule instance) {
    return Preconditions.checkNotNull(instance.getAreAllCertsAllowed(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AreAllCertsAllowed get() {
    return Preconditions.checkNotNull(module.getAreAllCertsAllowed(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
