/*
 * Supplies the AppUpdateRepository by reading nine dependencies from their providers and passing
 * them to the module's provideAppUpdateRepository in parameter order. Each get call asks every
 * provider again and calls the module again; this class keeps no instance of its own, so the
 * single-instance scope declared on the module method is not applied here.
 */
package com.elrefen.messenger.appupdate;

import com.elrefen.appupdate.domain.AppUpdateRepository;
import com.elrefen.appupdate.domain.mapper.AppUpdateResponseToAppUpdateDataMapper;
import com.elrefen.appupdate.network.AppUpdateApiClient;
import com.elrefen.appupdate.storage.ioc.InMemoryAppUpdateDataStorage;
import com.elrefen.appupdate.storage.ioc.SharedPreferencesAppUpdateDataStorage;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.messenger.util.AppUtils;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.storage.tweaks.domain.TweakRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUpdateModule_ProvideAppUpdateRepositoryFactory implements Factory<AppUpdateRepository> {
  public final AppUpdateModule module;

  public final Provider<AppUpdateApiClient> apiClientProvider;

  public final Provider<InMemoryAppUpdateDataStorage> inMemoryStorageProvider;

  public final Provider<SharedPreferencesAppUpdateDataStorage> storageProvider;

  public final Provider<AppUpdateResponseToAppUpdateDataMapper> mapperProvider;

  public final Provider<DeferredManager> deferredManagerProvider;

  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<TimeProvider> timeProviderProvider;

  /**
   * The module reads only the version code from this AppUtils.
   */
  public final Provider<AppUtils> utilsProvider;

  /**
   * Handed through to the repository untouched.
   */
  public final Provider<TweakRepository> tweakRepositoryProvider;

  /**
   * Each provider is stored as given and only used in get, so none is asked for a value at
   * construction.
   */
  public AppUpdateModule_ProvideAppUpdateRepositoryFactory(
      AppUpdateModule module,
      Provider<AppUpdateApiClient> apiClientProvider,
      Provider<InMemoryAppUpdateDataStorage> inMemoryStorageProvider,
      Provider<SharedPreferencesAppUpdateDataStorage> storageProvider,
      Provider<AppUpdateResponseToAppUpdateDataMapper> mapperProvider,
      Provider<DeferredManager> deferredManagerProvider,
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<TimeProvider> timeProviderProvider,
      Provider<AppUtils> utilsProvider,
      Provider<TweakRepository> tweakRepositoryProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.inMemoryStorageProvider = inMemoryStorageProvider;
    this.storageProvider = storageProvider;
    this.mapperProvider = mapperProvider;
    this.deferredManagerProvider = deferredManagerProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.utilsProvider = utilsProvider;
    this.tweakRepositoryProvider = tweakRepositoryProvider;
  }

  @Override
  public AppUpdateRepository get() {
    // Providers are read left to right in the order the module method declares its parameters, so
    // any side effects of obtaining them happen in that order; a null repository throws.
    return Preconditions.checkNotNull(
        module.provideAppUpdateRepository(
            apiClientProvider.get(),
            inMemoryStorageProvider.get(),
            storageProvider.get(),
            mapperProvider.get(),
            deferredManagerProvider.get(),
            deferredFactoryProvider.get(),
            timeProviderProvider.get(),
            utilsProvider.get(),
            tweakRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
