/*
 * Builds a new interactor on each get(); no constructor sets the public provider field, so it must
 * be assigned before get() is called.
 */
package com.elrefen.messenger.global.login.ioc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendRecoverPasswordEmailInteractor_Factory implements Factory<SendRecoverPasswordEmailInteractor> {
  public Provider<LoginRepository> loginRepositoryProvider;

  @Override
  public SendRecoverPasswordEmailInteractor get() {
    return new SendRecoverPasswordEmailInteractor(loginRepositoryProvider.get());
  }
}
