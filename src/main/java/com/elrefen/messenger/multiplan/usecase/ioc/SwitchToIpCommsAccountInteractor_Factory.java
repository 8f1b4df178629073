/*
 * Creates SwitchToIpCommsAccountInteractor from a FragmentManager, the
 * ShowUserAccountSelectorDialogActionProvider and the GetIpCommsUserAccounts use case, all
 * resolved when get runs.
 */
package com.elrefen.messenger.multiplan.usecase.ioc;

import androidx.fragment.app.FragmentManager;

import com.elrefen.messenger.multiaccount.ui.action.ShowUserAccountSelectorDialogActionProvider;
import com.elrefen.messenger.multiaccount.usecase.GetIpCommsUserAccounts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchToIpCommsAccountInteractor_Factory
    implements Factory<SwitchToIpCommsAccountInteractor> {
  /**
   * The FragmentManager is resolved lazily, so the interactor receives whatever instance the
   * binding yields when get runs, not when this factory is built.
   */
  public final Provider<FragmentManager> fragmentManagerProvider;

  public final Provider<ShowUserAccountSelectorDialogActionProvider> accountSelectorActionProvider;

  public final Provider<GetIpCommsUserAccounts> ipCommsUserAccountsProvider;

  public SwitchToIpCommsAccountInteractor_Factory(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ShowUserAccountSelectorDialogActionProvider> accountSelectorActionProvider,
      Provider<GetIpCommsUserAccounts> ipCommsUserAccountsProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.accountSelectorActionProvider = accountSelectorActionProvider;
    this.ipCommsUserAccountsProvider = ipCommsUserAccountsProvider;
  }

  @Override
  public SwitchToIpCommsAccountInteractor get() {
    // Arguments follow the interactor's constructor order, and a new interactor is built on each
    // call.
    return new SwitchToIpCommsAccountInteractor(
        fragmentManagerProvider.get(),
        accountSelectorActionProvider.get(),
        ipCommsUserAccountsProvider.get());
  }
}
