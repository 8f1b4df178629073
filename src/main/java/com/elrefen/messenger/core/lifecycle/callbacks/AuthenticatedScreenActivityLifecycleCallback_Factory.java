/*
 * Assembles an AuthenticatedScreenActivityLifecycleCallback from four collaborators: the two
 * logged-account checks, account removal and the kill-and-reopen action. get() asks each provider
 * once per call, in that order, which is also the constructor's parameter order. All four fields
 * are public and unset here; each must be assigned before get(), or it throws
 * NullPointerException.
 */
package com.elrefen.messenger.core.lifecycle.callbacks;

import com.elrefen.messenger.multiaccount.ui.action.KillApplicationAndOpenMainScreenAction;
import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount;
import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccountWithInvalidCredentials;
import com.elrefen.messenger.multiaccount.usecase.RemoveAccount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticatedScreenActivityLifecycleCallback_Factory implements Factory<AuthenticatedScreenActivityLifecycleCallback> {
  public Provider<HasLoggedAccount> hasLoggedAccount;
  public Provider<HasLoggedAccountWithInvalidCredentials> hasLoggedAccountWithInvalidCredentials;
  public Provider<RemoveAccount> removeAccount;
  public Provider<KillApplicationAndOpenMainScreenAction> killApplicationAndOpenMainScreenAction;

  @Override
  public AuthenticatedScreenActivityLifecycleCallback get() {
    return new AuthenticatedScreenActivityLifecycleCallback(hasLoggedAccount.get(), hasLoggedAccountWithInvalidCredentials.get(), removeAccount.get(), killApplicationAndOpenMainScreenAction.get());
  }
}
