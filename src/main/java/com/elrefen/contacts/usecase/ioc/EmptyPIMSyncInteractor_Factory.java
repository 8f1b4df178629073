/*
 * Dagger factory that builds a new EmptyPIMSyncInteractor on each get call. It resolves the API
 * client, device info use case, phone book repository and commit response mapper at call time, so
 * the interactor's syncState field is never shared between instances it creates.
 */
package com.elrefen.contacts.usecase.ioc;

import com.elrefen.contacts.network.ContactsApiClient;
import com.elrefen.contacts.usecase.GetDeviceInfo;
import com.elrefen.phonebooks.domain.PhoneBookRepository;
import com.elrefen.phonebooks.mapper.SyncCommitResponseToDomainMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmptyPIMSyncInteractor_Factory implements Factory<EmptyPIMSyncInteractor> {
  public final Provider<ContactsApiClient> apiClientProvider;

  public final Provider<GetDeviceInfo> deviceInfoProvider;

  public final Provider<PhoneBookRepository> phoneBookRepositoryProvider;

  public final Provider<SyncCommitResponseToDomainMapper> responseMapperProvider;

  public EmptyPIMSyncInteractor_Factory(Provider<ContactsApiClient> apiClientProvider,
      Provider<GetDeviceInfo> deviceInfoProvider,
      Provider<PhoneBookRepository> phoneBookRepositoryProvider,
      Provider<SyncCommitResponseToDomainMapper> responseMapperProvider) {
    this.apiClientProvider = apiClientProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.phoneBookRepositoryProvider = phoneBookRepositoryProvider;
    this.responseMapperProvider = responseMapperProvider;
  }

  @Override
  public EmptyPIMSyncInteractor get() {
    // Arguments follow the constructor order: API client, device info, repository, mapper.
    return new EmptyPIMSyncInteractor(apiClientProvider.get(), deviceInfoProvider.get(), phoneBookRepositoryProvider.get(), responseMapperProvider.get());
  }
}
