/*
 * Dagger factory for PendingSlidesLocalRepository. It stores three providers, and each get()
 * resolves them and constructs a new repository.
 */
package com.elrefen.messenger.nfe.ioc;

import com.elrefen.messenger.nfe.storage.PendingSlidesStorage;
import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingSlidesLocalRepository_Factory implements Factory<PendingSlidesLocalRepository> {
  public final Provider<PendingSlidesStorage> storageProvider;

  public final Provider<PendingSlidesApiRepository> apiRepositoryProvider;

  public final Provider<TimeProvider> timeProvider;

  public PendingSlidesLocalRepository_Factory(Provider<PendingSlidesStorage> storageProvider,
      Provider<PendingSlidesApiRepository> apiRepositoryProvider,
      Provider<TimeProvider> timeProvider) {
    this.storageProvider = storageProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public PendingSlidesLocalRepository get() {
    // Arguments follow the repository constructor's order: storage, then API repository, then time
    // provider.
    return new PendingSlidesLocalRepository(storageProvider.get(), apiRepositoryProvider.get(),
        timeProvider.get());
  }
}
