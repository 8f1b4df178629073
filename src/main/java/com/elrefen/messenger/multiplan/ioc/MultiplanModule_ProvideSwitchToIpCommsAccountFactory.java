/*
 * Supplies SwitchToIpCommsAccount by passing the interactor from its provider to
 * MultiplanModule.provideSwitchToIpCommsAccount on each get call, failing fast on a null result.
 */
package com.elrefen.messenger.multiplan.ioc;

import com.elrefen.messenger.multiplan.usecase.ioc.SwitchToIpCommsAccountInteractor;
import com.elrefen.multiplan.SwitchToIpCommsAccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultiplanModule_ProvideSwitchToIpCommsAccountFactory
    implements Factory<SwitchToIpCommsAccount> {
  public final MultiplanModule module;

  public final Provider<SwitchToIpCommsAccountInteractor> interactorProvider;

  public MultiplanModule_ProvideSwitchToIpCommsAccountFactory(
      MultiplanModule module, Provider<SwitchToIpCommsAccountInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SwitchToIpCommsAccount get() {
    SwitchToIpCommsAccount provided =
        module.provideSwitchToIpCommsAccount(interactorProvider.get());
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, so consumers never receive null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
