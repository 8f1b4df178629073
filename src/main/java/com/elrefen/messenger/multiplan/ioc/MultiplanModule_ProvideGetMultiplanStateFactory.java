/*
 * Builds GetMultiplanState by handing a GetMultiplanStateInteractor to
 * MultiplanModule.provideGetMultiplanState. There are two routes: get pulls the interactor from
 * its provider on each call, and the static proxy takes the module and the interactor directly.
 * Both routes reject a null result.
 */
package com.elrefen.messenger.multiplan.ioc;

import com.elrefen.messenger.multiplan.usecase.ioc.GetMultiplanStateInteractor;
import com.elrefen.multiplan.GetMultiplanState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultiplanModule_ProvideGetMultiplanStateFactory
    implements Factory<GetMultiplanState> {
  public final MultiplanModule module;

  public final Provider<GetMultiplanStateInteractor> interactorProvider;

  public MultiplanModule_ProvideGetMultiplanStateFactory(
      MultiplanModule module, Provider<GetMultiplanStateInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Proxies {@link MultiplanModule#provideGetMultiplanState(GetMultiplanStateInteractor)}.
   */
  public static GetMultiplanState proxyProvideGetMultiplanState(
      MultiplanModule instance, GetMultiplanStateInteractor interactor) {
    // A null from the module throws NullPointerException with the message below, so the proxy
    // route gives callers the same guarantee as get.
    GetMultiplanState provided = instance.provideGetMultiplanState(interactor);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public GetMultiplanState get() {
    // The interactor is requested anew on every call, so whether it is shared depends on how its
    // provider is bound.
    GetMultiplanState provided = module.provideGetMultiplanState(interactorProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
