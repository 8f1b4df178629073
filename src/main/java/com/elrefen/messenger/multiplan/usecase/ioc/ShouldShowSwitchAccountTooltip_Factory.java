/*
 * Creates ShouldShowSwitchAccountTooltip from a MultiplanRepository and a GetUserAccounts use
 * case.
 */
package com.elrefen.messenger.multiplan.usecase.ioc;

import com.elrefen.messenger.multiaccount.usecase.GetUserAccounts;
import com.elrefen.messenger.multiplan.storage.MultiplanRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowSwitchAccountTooltip_Factory
    implements Factory<ShouldShowSwitchAccountTooltip> {
  public Provider<MultiplanRepository> repositoryProvider;

  public Provider<GetUserAccounts> userAccountsProvider;

  @Override
  public ShouldShowSwitchAccountTooltip get() {
    // Both provider fields are public and set from outside, since no constructor assigns them;
    // they must be non-null before this call.
    return new ShouldShowSwitchAccountTooltip(
        repositoryProvider.get(), userAccountsProvider.get());
  }
}
