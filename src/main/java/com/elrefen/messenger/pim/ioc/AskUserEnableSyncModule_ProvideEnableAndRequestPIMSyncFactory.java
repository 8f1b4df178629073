/*
 * Supplies the EnableAndRequestPIMSync binding through the module's provider method. The module
 * and interactor provider are fixed at construction, and get pulls a fresh interactor from the
 * provider on every call. A null result from the module is rejected rather than injected.
 */
package com.elrefen.messenger.pim.ioc;

import com.elrefen.messenger.pim.interactor.EnableAndRequestPIMSync;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AskUserEnableSyncModule_ProvideEnableAndRequestPIMSyncFactory implements Factory<EnableAndRequestPIMSync> {
  public final AskUserEnableSyncModule module;
  public final Provider<EnableAndRequestPIMSyncInteractor> interactorProvider;

  public AskUserEnableSyncModule_ProvideEnableAndRequestPIMSyncFactory(AskUserEnableSyncModule module, Provider<EnableAndRequestPIMSyncInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EnableAndRequestPIMSync get() {
    // The interactor is fetched first and passed straight to the module, which decides what object
    // is exposed under the interface.
    EnableAndRequestPIMSync provided = module.provideEnableAndRequestPIMSync(interactorProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
