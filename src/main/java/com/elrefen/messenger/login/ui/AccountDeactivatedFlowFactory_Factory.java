/*
 * Creates AccountDeactivatedFlowFactory objects, resolving the context on each get() but passing
 * the presenter provider itself. Presenters are therefore obtained later, once per show() call.
 */
package com.elrefen.messenger.login.ui;

import android.content.Context;

import com.elrefen.messenger.login.ui.presenter.AccountDeactivatedPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDeactivatedFlowFactory_Factory implements Factory<AccountDeactivatedFlowFactory> {
  /**
   * These fields are public and not final, so they can be reassigned after construction, and get()
   * reads whichever provider is current at that time.
   */
  public Provider<Context> contextProvider;

  public Provider<AccountDeactivatedPresenter> presenterProvider;

  public AccountDeactivatedFlowFactory_Factory(
      Provider<Context> contextProvider, Provider<AccountDeactivatedPresenter> presenterProvider) {
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AccountDeactivatedFlowFactory get() {
    return new AccountDeactivatedFlowFactory(contextProvider.get(), presenterProvider);
  }
}
