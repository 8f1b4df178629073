/*
 * Supplies SendRecoverPasswordEmail. It takes a SendRecoverPasswordEmailInteractor from its
 * provider and passes it to SessionModule's provideSendRecoverPasswordEmail$app_movistarECRelease.
 * checkNotNull rejects a null result.
 */
package com.elrefen.messenger.login.ioc;

import com.elrefen.messenger.global.login.interactor.SendRecoverPasswordEmail;
import com.elrefen.messenger.global.login.ioc.SendRecoverPasswordEmailInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionModule_ProvideSendRecoverPasswordEmail$app_movistarECReleaseFactory implements Factory<SendRecoverPasswordEmail> {
  /**
   * Unlike the fields of the other factories here, these two are not final, so they can be
   * reassigned after construction and get() uses whatever they hold then.
   */
  public SessionModule module;

  public Provider<SendRecoverPasswordEmailInteractor> interactorProvider;

  public SessionModule_ProvideSendRecoverPasswordEmail$app_movistarECReleaseFactory(
      SessionModule module, Provider<SendRecoverPasswordEmailInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SendRecoverPasswordEmail get() {
    return provideSendRecoverPasswordEmail(module, interactorProvider.get());
  }

  /**
   * Static helper that get() delegates to; it runs the module method with an interactor that has
   * already been obtained.
   */
  public static SendRecoverPasswordEmail provideSendRecoverPasswordEmail(
      SessionModule module, SendRecoverPasswordEmailInteractor interactor) {
    return Preconditions.checkNotNull(
        module.provideSendRecoverPasswordEmail$app_movistarECRelease(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
