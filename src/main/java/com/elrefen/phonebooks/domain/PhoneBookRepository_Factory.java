/*
 * Dagger factory for PhoneBookRepository that keeps one provider per constructor dependency.
 */
package com.elrefen.phonebooks.domain;

import com.elrefen.contacts.storage.SharedPreferencesSyncConfigStorage;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.phonebooks.mapper.PhoneBookDTOToDomainMapper;
import com.elrefen.phonebooks.network.PhoneBooksApiClient;
import com.elrefen.phonebooks.storage.SharedPreferencesPhoneBookStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneBookRepository_Factory implements Factory<PhoneBookRepository> {

  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<PhoneBooksApiClient> apiClientProvider;

  public final Provider<PhoneBookDTOToDomainMapper> dtoMapperProvider;

  public final Provider<SharedPreferencesPhoneBookStorage> phoneBookStorageProvider;

  public final Provider<SharedPreferencesSyncConfigStorage> syncConfigStorageProvider;

  public PhoneBookRepository_Factory(Provider<DeferredFactory> deferredFactoryProvider,
      Provider<PhoneBooksApiClient> apiClientProvider,
      Provider<PhoneBookDTOToDomainMapper> dtoMapperProvider,
      Provider<SharedPreferencesPhoneBookStorage> phoneBookStorageProvider,
      Provider<SharedPreferencesSyncConfigStorage> syncConfigStorageProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.apiClientProvider = apiClientProvider;
    this.dtoMapperProvider = dtoMapperProvider;
    this.phoneBookStorageProvider = phoneBookStorageProvider;
    this.syncConfigStorageProvider = syncConfigStorageProvider;
  }

  @Override
  public PhoneBookRepository get() {
    // Each call constructs a new repository, pulling every dependency from its provider in
    // constructor order. The factory caches nothing, so any single shared instance has to come
    // from how this factory is used.
    return new PhoneBookRepository(deferredFactoryProvider.get(), apiClientProvider.get(), dtoMapperProvider.get(), phoneBookStorageProvider.get(), syncConfigStorageProvider.get());
  }
}
