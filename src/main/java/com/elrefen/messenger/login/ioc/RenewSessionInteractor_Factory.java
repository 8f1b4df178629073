/*
 * Factory that builds a new RenewSessionInteractor on each get() call, passing it the Session that
 * its provider returns at that moment.
 */
package com.elrefen.messenger.login.ioc;

import com.elrefen.messenger.login.model.Session;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenewSessionInteractor_Factory implements Factory<RenewSessionInteractor> {
  public final Provider<Session> sessionProvider;

  public RenewSessionInteractor_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public RenewSessionInteractor get() {
    return new RenewSessionInteractor(sessionProvider.get());
  }
}
