/*
 * Builds PIMSyncInfoRepository from six providers passed to its constructor: app utils, the sync
 * API client, the deferred factory, the in-memory storage, the SharedPreferences storage and the
 * deferred manager. Each get resolves all six in constructor order and returns a newly constructed
 * repository. No caching happens in get itself, even though the repository class is annotated
 * @Singleton. Sharing one instance is left to whatever wraps this factory. Fields are final, so
 * the provider set cannot change after construction.
 */
package com.elrefen.messenger.pim.ioc;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.messenger.pim.network.PIMSyncAPIClient;
import com.elrefen.messenger.pim.storage.InMemoryPimSyncInfoConfigStorage;
import com.elrefen.messenger.pim.storage.SharedPreferencesPimSyncInfoConfigStorage;
import com.elrefen.messenger.util.AppUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PIMSyncInfoRepository_Factory implements Factory<PIMSyncInfoRepository> {
  public final Provider<AppUtils> appUtilsProvider;
  public final Provider<PIMSyncAPIClient> apiClientProvider;
  public final Provider<DeferredFactory> deferredFactoryProvider;
  public final Provider<InMemoryPimSyncInfoConfigStorage> inMemoryStorageProvider;
  public final Provider<SharedPreferencesPimSyncInfoConfigStorage> sharedPreferencesStorageProvider;
  public final Provider<DeferredManager> deferredManagerProvider;

  public PIMSyncInfoRepository_Factory(Provider<AppUtils> appUtilsProvider, Provider<PIMSyncAPIClient> apiClientProvider, Provider<DeferredFactory> deferredFactoryProvider, Provider<InMemoryPimSyncInfoConfigStorage> inMemoryStorageProvider, Provider<SharedPreferencesPimSyncInfoConfigStorage> sharedPreferencesStorageProvider, Provider<DeferredManager> deferredManagerProvider) {
    this.appUtilsProvider = appUtilsProvider;
    this.apiClientProvider = apiClientProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.inMemoryStorageProvider = inMemoryStorageProvider;
    this.sharedPreferencesStorageProvider = sharedPreferencesStorageProvider;
    this.deferredManagerProvider = deferredManagerProvider;
  }

  @Override
  public PIMSyncInfoRepository get() {
    // Every provider is resolved on each call, including the deferred factory and manager, which
    // the repository does not keep.
    return new PIMSyncInfoRepository(appUtilsProvider.get(), apiClientProvider.get(), deferredFactoryProvider.get(), inMemoryStorageProvider.get(), sharedPreferencesStorageProvider.get(), deferredManagerProvider.get());
  }
}
