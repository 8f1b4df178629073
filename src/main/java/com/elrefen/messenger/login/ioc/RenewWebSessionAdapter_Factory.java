/*
 * Factory that produces a fresh RenewWebSessionAdapter on every get(). It asks its provider for a
 * RenewSession each time, so it does not hold one RenewSession itself.
 */
package com.elrefen.messenger.login.ioc;

import com.elrefen.messenger.login.interactor.RenewSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenewWebSessionAdapter_Factory implements Factory<RenewWebSessionAdapter> {
  public final Provider<RenewSession> renewSessionProvider;

  public RenewWebSessionAdapter_Factory(Provider<RenewSession> renewSessionProvider) {
    this.renewSessionProvider = renewSessionProvider;
  }

  @Override
  public RenewWebSessionAdapter get() {
    return new RenewWebSessionAdapter(renewSessionProvider.get());
  }
}
