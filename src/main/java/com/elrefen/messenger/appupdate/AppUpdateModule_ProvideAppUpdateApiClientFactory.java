/*
 * Supplies an AppUpdateApiClient by reading Neo and AppUtils from their providers on each get call
 * and passing them to the module's provideAppUpdateApiClient, which builds the concrete client.
 */
package com.elrefen.messenger.appupdate;

import com.elrefen.appupdate.network.AppUpdateApiClient;
import com.elrefen.messenger.util.AppUtils;
import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUpdateModule_ProvideAppUpdateApiClientFactory implements Factory<AppUpdateApiClient> {
  public final AppUpdateModule module;

  public final Provider<Neo> neoProvider;

  public final Provider<AppUtils> utilsProvider;

  public AppUpdateModule_ProvideAppUpdateApiClientFactory(
      AppUpdateModule module,
      Provider<Neo> neoProvider,
      Provider<AppUtils> utilsProvider) {
    this.module = module;
    this.neoProvider = neoProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public AppUpdateApiClient get() {
    // A null result throws with the message below rather than reaching the caller.
    return Preconditions.checkNotNull(
        module.provideAppUpdateApiClient(neoProvider.get(), utilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
