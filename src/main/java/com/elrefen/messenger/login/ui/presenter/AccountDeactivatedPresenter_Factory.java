/*
 * Dagger factory for AccountDeactivatedPresenter. Each get() constructs a new presenter from the
 * current interactor and action provider instances, in the order its injected constructor takes
 * them.
 */
package com.elrefen.messenger.login.ui.presenter;

import com.elrefen.messenger.accountrecovery.interactor.GetAccountRecoveryUrl;
import com.elrefen.messenger.login.ui.actioncommand.OpenForgotAccountLinkActionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDeactivatedPresenter_Factory implements Factory<AccountDeactivatedPresenter> {
  public final Provider<GetAccountRecoveryUrl> recoveryUrlInteractorProvider;
  public final Provider<OpenForgotAccountLinkActionProvider> forgotAccountLinkActionProviderProvider;

  public AccountDeactivatedPresenter_Factory(Provider<GetAccountRecoveryUrl> recoveryUrlInteractorProvider, Provider<OpenForgotAccountLinkActionProvider> forgotAccountLinkActionProviderProvider) {
    this.recoveryUrlInteractorProvider = recoveryUrlInteractorProvider;
    this.forgotAccountLinkActionProviderProvider = forgotAccountLinkActionProviderProvider;
  }

  @Override
  public AccountDeactivatedPresenter get() {
    // The returned presenter has no flow callback yet, so callers must set it with setFlowCallback
    // before calling openAccountRecovery.
    return new AccountDeactivatedPresenter(recoveryUrlInteractorProvider.get(), forgotAccountLinkActionProviderProvider.get());
  }
}
