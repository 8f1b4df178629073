/*
 * Dagger factory that builds a new ContactOrmLiteStorage on each get() call from seven providers.
 * Six providers are resolved to their current values at that moment, but the search-content
 * extractor provider is handed over unresolved, so the storage calls it itself each time it binds
 * a contact. The fields only hold the providers between construction and get(), and the factory
 * keeps no instance it has built.
 */
package com.elrefen.contacts.storage;

import com.elrefen.contacts.domain.search.ContactSearchContentExtractor;
import com.elrefen.storage.StoragesLockStatus;
import com.elrefen.storage.multidatabase.DatabaseDisabledDispatcher;
import com.elrefen.storage.multidatabase.OrmLiteSqliteOpenHelperProvider;
import com.elrefen.storage.wrapper.provider.OrmLiteWrapperProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactOrmLiteStorage_Factory implements Factory<ContactOrmLiteStorage> {
  /**
   * Each provider is stored as given and only read inside get(), never during construction.
   */
  public final Provider<ContactPhoneOrmLiteStorage> phoneStorageProvider;

  public final Provider<ContactFTSOrmLiteStorage> ftsStorageProvider;

  public final Provider<ContactSearchContentExtractor> searchContentExtractorProvider;

  public final Provider<OrmLiteSqliteOpenHelperProvider> ormLiteSqliteOpenHelperProvider;

  public final Provider<OrmLiteWrapperProvider> ormLiteWrapperProvider;

  public final Provider<DatabaseDisabledDispatcher> databaseDisabledDispatcherProvider;

  public final Provider<StoragesLockStatus> storagesLockStatusProvider;

  public ContactOrmLiteStorage_Factory(
      Provider<ContactPhoneOrmLiteStorage> phoneStorageProvider,
      Provider<ContactFTSOrmLiteStorage> ftsStorageProvider,
      Provider<ContactSearchContentExtractor> searchContentExtractorProvider,
      Provider<OrmLiteSqliteOpenHelperProvider> ormLiteSqliteOpenHelperProvider,
      Provider<OrmLiteWrapperProvider> ormLiteWrapperProvider,
      Provider<DatabaseDisabledDispatcher> databaseDisabledDispatcherProvider,
      Provider<StoragesLockStatus> storagesLockStatusProvider) {

    this.phoneStorageProvider = phoneStorageProvider;

    this.ftsStorageProvider = ftsStorageProvider;

    this.searchContentExtractorProvider =
        searchContentExtractorProvider;

    this.ormLiteSqliteOpenHelperProvider =
        ormLiteSqliteOpenHelperProvider;

    this.ormLiteWrapperProvider = ormLiteWrapperProvider;

    this.databaseDisabledDispatcherProvider = databaseDisabledDispatcherProvider;

    this.storagesLockStatusProvider = storagesLockStatusProvider;

  }

  @Override
  public ContactOrmLiteStorage get() {

    // searchContentExtractorProvider is passed without get(), matching the Provider parameter the
    // storage constructor expects.
    return new ContactOrmLiteStorage(phoneStorageProvider.get(),
        ftsStorageProvider.get(),
        searchContentExtractorProvider,
        ormLiteSqliteOpenHelperProvider.get(),
        ormLiteWrapperProvider.get(),
        databaseDisabledDispatcherProvider.get(),
        storagesLockStatusProvider.get());
  }
}
