/*
 * Supplies HasOutdatedAppUpdates by reading the repository, deferred factory and AppUtils from
 * their providers and passing them to the module's provideHasOutdatedAppUpdates, which builds a
 * HasOutdatedAppUpdatesInteractor from them. Each get call repeats this, producing a new
 * interactor each time.
 */
package com.elrefen.messenger.appupdate;

import com.elrefen.appupdate.domain.AppUpdateRepository;
import com.elrefen.appupdate.usecase.HasOutdatedAppUpdates;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.util.AppUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUpdateModule_ProvideHasDirtyAppUpdatesFactory implements Factory<HasOutdatedAppUpdates> {
  public final AppUpdateModule module;

  public final Provider<AppUpdateRepository> repositoryProvider;

  public final Provider<DeferredFactory> deferredFactoryProvider;

  /**
   * The module takes only the version code from AppUtils, read when each interactor is built.
   */
  public final Provider<AppUtils> utilsProvider;

  public AppUpdateModule_ProvideHasDirtyAppUpdatesFactory(
      AppUpdateModule module,
      Provider<AppUpdateRepository> repositoryProvider,
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<AppUtils> utilsProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public HasOutdatedAppUpdates get() {
    // A null from the module throws with this message.
    return Preconditions.checkNotNull(
        module.provideHasOutdatedAppUpdates(
            repositoryProvider.get(),
            deferredFactoryProvider.get(),
            utilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
