/*
 * Supplies the RenewSession binding by passing a RenewSessionInteractor from its provider through
 * SessionModule.provideRenewSession.
 */
package com.elrefen.messenger.login.ioc;

import com.elrefen.messenger.login.interactor.RenewSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionModule_ProvideRenewSessionFactory implements Factory<RenewSession> {
  public final SessionModule module;

  public final Provider<RenewSessionInteractor> interactorProvider;

  public SessionModule_ProvideRenewSessionFactory(
      SessionModule module, Provider<RenewSessionInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RenewSession get() {
    return provideRenewSession(module, interactorProvider.get());
  }

  /**
   * Static, so the null-checked module call can run with an interactor already in hand; a null
   * from provideRenewSession becomes a NullPointerException with the quoted message.
   */
  public static RenewSession provideRenewSession(
      SessionModule instance, RenewSessionInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideRenewSession(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
