/*
 * Dagger factory that builds a PendingSlidesApiRepository from six injected providers. The
 * constructor only stores the providers, and each get() resolves every one of them and passes the
 * results positionally into a new repository.
 */
package com.elrefen.messenger.nfe.ioc;

import com.elrefen.commons.network.NetworkUtils;
import com.elrefen.messenger.config.repository.NFEConfigRepository;
import com.elrefen.messenger.nfe.storage.PendingSlidesStorage;
import com.elrefen.messenger.util.BuildConfigWrapper;
import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingSlidesApiRepository_Factory implements Factory<PendingSlidesApiRepository> {
  public final Provider<NeoNfeApiClient> apiClientProvider;

  public final Provider<PendingSlidesStorage> storageProvider;

  public final Provider<TimeProvider> timeProvider;

  public final Provider<BuildConfigWrapper> buildConfigProvider;

  public final Provider<NFEConfigRepository> nfeConfigProvider;

  public final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Providers are held instead of instances so resolution waits until get(). The scoping each
   * provider applies decides whether repositories share a dependency.
   */
  public PendingSlidesApiRepository_Factory(Provider<NeoNfeApiClient> apiClientProvider,
      Provider<PendingSlidesStorage> storageProvider, Provider<TimeProvider> timeProvider,
      Provider<BuildConfigWrapper> buildConfigProvider,
      Provider<NFEConfigRepository> nfeConfigProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.apiClientProvider = apiClientProvider;
    this.storageProvider = storageProvider;
    this.timeProvider = timeProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.nfeConfigProvider = nfeConfigProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public PendingSlidesApiRepository get() {
    // The argument order must match the repository constructor's parameter order exactly, and each
    // call returns a newly constructed repository.
    return new PendingSlidesApiRepository(apiClientProvider.get(), storageProvider.get(),
        timeProvider.get(), buildConfigProvider.get(), nfeConfigProvider.get(),
        networkUtilsProvider.get());
  }
}
