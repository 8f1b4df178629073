/*
 * Creates a RetryMultiplanActionCommand on each get() call. It wraps the RenewSession interactor
 * that the stored provider yields at that moment.
 */
package com.elrefen.messenger.multiplan.action;

import com.elrefen.messenger.login.interactor.RenewSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetryMultiplanActionCommand_Factory implements Factory<RetryMultiplanActionCommand> {
  public final Provider<RenewSession> renewSessionProvider;

  public RetryMultiplanActionCommand_Factory(Provider<RenewSession> renewSessionProvider) {
    this.renewSessionProvider = renewSessionProvider;
  }

  @Override
  public RetryMultiplanActionCommand get() {
    return new RetryMultiplanActionCommand(renewSessionProvider.get());
  }
}
