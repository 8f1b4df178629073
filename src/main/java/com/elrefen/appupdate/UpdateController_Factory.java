/*
 * Dagger factory for UpdateController that keeps one Provider per constructor dependency. Nothing
 * is resolved when the factory is built; get() asks each provider for its value at call time and
 * passes the seven results positionally into the UpdateController constructor.
 */
package com.elrefen.appupdate;

import com.elrefen.appupdate.action.OpenAppUpdateCommand;
import com.elrefen.appupdate.adapter.ExcludedActivitiesProvider;
import com.elrefen.appupdate.adapter.HasLoggedAccount;
import com.elrefen.appupdate.usecase.CheckForAppUpdates;
import com.elrefen.appupdate.usecase.HasOutdatedAppUpdates;
import com.elrefen.appupdate.usecase.RemoveLastAppUpdate;
import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateController_Factory implements Factory<UpdateController> {
  public final Provider<CheckForAppUpdates> checkForAppUpdatesProvider;

  public final Provider<ExcludedActivitiesProvider> excludedActivitiesProvider;

  public final Provider<OpenAppUpdateCommand> openAppUpdateCommandProvider;

  public final Provider<HasOutdatedAppUpdates> hasOutdatedAppUpdatesProvider;

  public final Provider<RemoveLastAppUpdate> removeLastAppUpdateProvider;

  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<HasLoggedAccount> hasLoggedAccountProvider;

  /**
   * Each provider is stored unchanged, and the factory holds no other state.
   */
  public UpdateController_Factory(
      Provider<CheckForAppUpdates> checkForAppUpdatesProvider,
      Provider<ExcludedActivitiesProvider> excludedActivitiesProvider,
      Provider<OpenAppUpdateCommand> openAppUpdateCommandProvider,
      Provider<HasOutdatedAppUpdates> hasOutdatedAppUpdatesProvider,
      Provider<RemoveLastAppUpdate> removeLastAppUpdateProvider,
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<HasLoggedAccount> hasLoggedAccountProvider) {
    this.checkForAppUpdatesProvider = checkForAppUpdatesProvider;
    this.excludedActivitiesProvider = excludedActivitiesProvider;
    this.openAppUpdateCommandProvider = openAppUpdateCommandProvider;
    this.hasOutdatedAppUpdatesProvider = hasOutdatedAppUpdatesProvider;
    this.removeLastAppUpdateProvider = removeLastAppUpdateProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.hasLoggedAccountProvider = hasLoggedAccountProvider;
  }

  /**
   * Builds a new UpdateController on every call; whether the dependencies are shared or new
   * depends on each provider. The argument order must match the UpdateController constructor,
   * since arguments are matched only by position.
   */
  @Override
  public UpdateController get() {
    return new UpdateController(
        checkForAppUpdatesProvider.get(),
        excludedActivitiesProvider.get(),
        openAppUpdateCommandProvider.get(),
        hasOutdatedAppUpdatesProvider.get(),
        removeLastAppUpdateProvider.get(),
        deferredFactoryProvider.get(),
        hasLoggedAccountProvider.get());
  }
}
