/*
 * Supplies ContactsRepository by resolving six dependencies and passing them to the module's
 * provideContactsRepository. The factory keeps no instance: each get resolves every provider and
 * builds a new repository. Holding one shared repository, as the module's @Singleton asks, is left
 * to whatever calls get.
 */
package com.elrefen.messenger.contacts.ioc;

import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.contacts.domain.ContactsRepository;
import com.elrefen.contacts.mapper.ContactDOToDomainMapper;
import com.elrefen.contacts.mapper.ContactToContactDOMapper;
import com.elrefen.contacts.metadata.mapper.ContactMetadataToContactDOMapper;
import com.elrefen.contacts.storage.ContactCacheStorage;
import com.elrefen.contacts.storage.ContactOrmLiteStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncContactsModule_ProvideContactsRepositoryFactory
    implements Factory<ContactsRepository> {
  public final SyncContactsModule module;
  /**
   * The six providers match provideContactsRepository's parameters one to one, storage first and
   * bus queue last.
   */
  public final Provider<ContactOrmLiteStorage> storageProvider;
  public final Provider<ContactCacheStorage> cacheStorageProvider;
  public final Provider<ContactDOToDomainMapper> domainMapperProvider;
  public final Provider<ContactToContactDOMapper> contactDOMapperProvider;
  public final Provider<ContactMetadataToContactDOMapper> metadataMapperProvider;
  public final Provider<BusQueue> busQueueProvider;

  public SyncContactsModule_ProvideContactsRepositoryFactory(
      SyncContactsModule module,
      Provider<ContactOrmLiteStorage> storageProvider,
      Provider<ContactCacheStorage> cacheStorageProvider,
      Provider<ContactDOToDomainMapper> domainMapperProvider,
      Provider<ContactToContactDOMapper> contactDOMapperProvider,
      Provider<ContactMetadataToContactDOMapper> metadataMapperProvider,
      Provider<BusQueue> busQueueProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.cacheStorageProvider = cacheStorageProvider;
    this.domainMapperProvider = domainMapperProvider;
    this.contactDOMapperProvider = contactDOMapperProvider;
    this.metadataMapperProvider = metadataMapperProvider;
    this.busQueueProvider = busQueueProvider;
  }

  @Override
  public ContactsRepository get() {
    // Providers are resolved left to right in the module's parameter order. If any of them throws,
    // the module method is never reached and no repository is built.
    ContactsRepository provided =
        module.provideContactsRepository(
            storageProvider.get(),
            cacheStorageProvider.get(),
            domainMapperProvider.get(),
            contactDOMapperProvider.get(),
            metadataMapperProvider.get(),
            busQueueProvider.get());
    // A null repository from the module makes checkNotNull throw a NullPointerException with this
    // message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
