package com.elrefen.messenger.global.login.data;

import com.elrefen.messenger.global.login.data.api.ElrefenLoginApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new ElrefenLoginRepository on each get(), using the client the provider returns at that
 * time.
 */
public final class ElrefenLoginRepository_Factory implements Factory<ElrefenLoginRepository> {
  public final Provider<ElrefenLoginApiClient> apiClientProvider;

  public ElrefenLoginRepository_Factory(Provider<ElrefenLoginApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ElrefenLoginRepository get() {
    return new ElrefenLoginRepository(apiClientProvider.get());
  }
}
