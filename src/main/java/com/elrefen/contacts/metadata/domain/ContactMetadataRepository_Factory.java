/*
 * Builds a ContactMetadataRepository for the dependency injection framework, resolving each
 * collaborator from its Provider on every get call. The API client, both mappers and the storage
 * are fetched right away, while the error handler Provider itself is handed over, so the
 * repository resolves the handler only when a request fails.
 */
package com.elrefen.contacts.metadata.domain;

import com.elrefen.contacts.metadata.mapper.ContactMetadataPageResponseToDomainMapper;
import com.elrefen.contacts.metadata.mapper.RemoteContactChangesPageToDomainMapper;
import com.elrefen.contacts.metadata.storage.SharedPreferencesContactMetadataStorage;
import com.elrefen.contacts.network.ContactsApiClient;
import com.elrefen.contacts.network.ContactsApiClientErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactMetadataRepository_Factory
    implements Factory<ContactMetadataRepository> {
  public final Provider<ContactsApiClient> apiClientProvider;

  public final Provider<ContactMetadataPageResponseToDomainMapper> pageMapperProvider;

  public final Provider<RemoteContactChangesPageToDomainMapper> remoteChangesMapperProvider;

  public final Provider<SharedPreferencesContactMetadataStorage> storageProvider;

  public final Provider<ContactsApiClientErrorHandler> errorHandlerProvider;

  public ContactMetadataRepository_Factory(Provider<ContactsApiClient> apiClientProvider,
      Provider<ContactMetadataPageResponseToDomainMapper> pageMapperProvider,
      Provider<RemoteContactChangesPageToDomainMapper> remoteChangesMapperProvider,
      Provider<SharedPreferencesContactMetadataStorage> storageProvider,
      Provider<ContactsApiClientErrorHandler> errorHandlerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.pageMapperProvider = pageMapperProvider;
    this.remoteChangesMapperProvider = remoteChangesMapperProvider;
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Returns a new repository on each call; this factory keeps no instance of its own.
   */
  @Override
  public ContactMetadataRepository get() {
    // errorHandlerProvider is passed without get(), matching the constructor's Provider parameter.
    return new ContactMetadataRepository(
        apiClientProvider.get(),
        pageMapperProvider.get(),
        remoteChangesMapperProvider.get(),
        storageProvider.get(),
        errorHandlerProvider);
  }
}
