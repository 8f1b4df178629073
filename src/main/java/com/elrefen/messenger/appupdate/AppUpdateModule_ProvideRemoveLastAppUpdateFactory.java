/*
 * Supplies RemoveLastAppUpdate by passing the interactor from its provider to the module, which
 * returns it unchanged as the interface. The static proxy holds the null-checked call, and get
 * delegates to it with the stored module.
 */
package com.elrefen.messenger.appupdate;

import com.elrefen.appupdate.usecase.RemoveLastAppUpdate;
import com.elrefen.appupdate.usecase.ioc.RemoveLastAppUpdateInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUpdateModule_ProvideRemoveLastAppUpdateFactory implements Factory<RemoveLastAppUpdate> {
  public final AppUpdateModule module;

  public final Provider<RemoveLastAppUpdateInteractor> interactorProvider;

  public AppUpdateModule_ProvideRemoveLastAppUpdateFactory(
      AppUpdateModule module,
      Provider<RemoveLastAppUpdateInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Usable without a factory instance when the module and interactor are already at hand; a null
   * result throws.
   */
  public static RemoveLastAppUpdate proxyProvideRemoveLastAppUpdate(
      AppUpdateModule instance, RemoveLastAppUpdateInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideRemoveLastAppUpdate(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RemoveLastAppUpdate get() {
    return proxyProvideRemoveLastAppUpdate(module, interactorProvider.get());
  }
}
