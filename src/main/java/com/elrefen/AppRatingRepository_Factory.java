/*
 * Builds a new AppRatingRepository on every get() call, taking storage, the API client and the
 * time source from their providers at that moment. No instance is kept here, so whether these
 * objects are shared depends on how the three providers behave.
 */
package com.elrefen;

import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.network.AppRatingApiClient;
import com.elrefen.storage.AppRatingStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRatingRepository_Factory implements Factory<AppRatingRepository> {
  public final Provider<AppRatingStorage> storageProvider;
  public final Provider<AppRatingApiClient> apiClientProvider;
  public final Provider<TimeProvider> timeProvider;

  public AppRatingRepository_Factory(Provider<AppRatingStorage> storageProvider, Provider<AppRatingApiClient> apiClientProvider, Provider<TimeProvider> timeProvider) {
    this.storageProvider = storageProvider;
    this.apiClientProvider = apiClientProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public AppRatingRepository get() {
    return new AppRatingRepository(storageProvider.get(), apiClientProvider.get(), timeProvider.get());
  }
}
