/*
 * Supplies CheckForAppUpdatesInAPI by passing the interactor from its provider to the module,
 * which returns that same interactor as the interface; the static method does the null-checked
 * call.
 */
package com.elrefen.messenger.appupdate;

import com.elrefen.appupdate.usecase.CheckForAppUpdatesInAPI;
import com.elrefen.appupdate.usecase.ioc.CheckForAppUpdatesInAPIInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUpdateModule_ProvideCheckForAppUpdatesInAPIFactory implements Factory<CheckForAppUpdatesInAPI> {
  /**
   * No constructor sets these public fields, so both must be assigned before get runs.
   */
  public AppUpdateModule module;

  public Provider<CheckForAppUpdatesInAPIInteractor> interactorProvider;

  @Override
  public CheckForAppUpdatesInAPI get() {
    return provideCheckForAppUpdatesInAPI(module, interactorProvider.get());
  }

  public static CheckForAppUpdatesInAPI provideCheckForAppUpdatesInAPI(
      AppUpdateModule instance, CheckForAppUpdatesInAPIInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideCheckForAppUpdatesInAPI(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
