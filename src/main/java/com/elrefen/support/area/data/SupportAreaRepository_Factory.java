/*
 * Dagger factory that constructs a new SupportAreaRepository on each get() call. It resolves the
 * API client provider before the storage provider and passes both to the constructor in that
 * order; whether the client and storage are shared depends on those providers' scopes.
 */
package com.elrefen.support.area.data;

import com.elrefen.support.area.data.api.SupportAreaApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportAreaRepository_Factory implements Factory<SupportAreaRepository> {
  public final Provider<SupportAreaApiClient> apiClientProvider;

  public final Provider<SupportAreaStorage> storageProvider;

  public SupportAreaRepository_Factory(Provider<SupportAreaApiClient> apiClientProvider,
      Provider<SupportAreaStorage> storageProvider) {
    this.apiClientProvider = apiClientProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public SupportAreaRepository get() {    return new SupportAreaRepository(apiClientProvider.get(), storageProvider.get());  }
}
