/*
 * Builds a new CloudPersonalDataRepository on every get call. Its API client, deferred factory and
 * SetCurrentUserData are each drawn from their own provider at that moment. Whether those
 * dependencies are shared or fresh follows from how each provider is bound, not from this factory.
 */
package com.elrefen.personaldata.data;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.personaldata.adapter.SetCurrentUserData;
import com.elrefen.personaldata.data.api.PersonalDataApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudPersonalDataRepository_Factory implements Factory<CloudPersonalDataRepository> {
  public final Provider<PersonalDataApiClient> apiClientProvider;

  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<SetCurrentUserData> setCurrentUserDataProvider;

  public CloudPersonalDataRepository_Factory(Provider<PersonalDataApiClient> apiClientProvider,
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<SetCurrentUserData> setCurrentUserDataProvider) {
    this.apiClientProvider = apiClientProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.setCurrentUserDataProvider = setCurrentUserDataProvider;
  }

  @Override
  public CloudPersonalDataRepository get() {
    return new CloudPersonalDataRepository(apiClientProvider.get(), deferredFactoryProvider.get(), setCurrentUserDataProvider.get());
  }
}
