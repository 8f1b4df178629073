/*
 * Creates a GetMultiplanStateInteractor from a DeferredManager, the GetIPCommsConfig use case and
 * the GetIpCommsUserAccounts use case. It resolves all three providers on each get call and passes
 * them in constructor order.
 */
package com.elrefen.messenger.multiplan.usecase.ioc;

import com.elrefen.deferred.DeferredManager;
import com.elrefen.messenger.ipcomms.usecase.GetIPCommsConfig;
import com.elrefen.messenger.multiaccount.usecase.GetIpCommsUserAccounts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMultiplanStateInteractor_Factory
    implements Factory<GetMultiplanStateInteractor> {
  public final Provider<DeferredManager> deferredManagerProvider;

  public final Provider<GetIPCommsConfig> ipCommsConfigProvider;

  public final Provider<GetIpCommsUserAccounts> ipCommsUserAccountsProvider;

  public GetMultiplanStateInteractor_Factory(
      Provider<DeferredManager> deferredManagerProvider,
      Provider<GetIPCommsConfig> ipCommsConfigProvider,
      Provider<GetIpCommsUserAccounts> ipCommsUserAccountsProvider) {
    this.deferredManagerProvider = deferredManagerProvider;
    this.ipCommsConfigProvider = ipCommsConfigProvider;
    this.ipCommsUserAccountsProvider = ipCommsUserAccountsProvider;
  }

  @Override
  public GetMultiplanStateInteractor get() {
    // A new interactor is built per call, while its three dependencies come from their providers,
    // so their lifetime is set by those bindings and not by this factory.
    return new GetMultiplanStateInteractor(
        deferredManagerProvider.get(),
        ipCommsConfigProvider.get(),
        ipCommsUserAccountsProvider.get());
  }
}
