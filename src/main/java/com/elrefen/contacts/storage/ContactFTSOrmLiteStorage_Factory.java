/*
 * Dagger factory that assembles a ContactFTSOrmLiteStorage from six providers: the comparator
 * factory and search-result mapper used by search, plus the open-helper provider, ORM wrapper
 * provider, database-disabled dispatcher and lock status that go to the WrappedOrmLiteStorage
 * superclass.
 */
package com.elrefen.contacts.storage;

import com.elrefen.contacts.domain.search.comparator.ContactSearchResultComparatorFactory;
import com.elrefen.contacts.mapper.CursorToContactSearchResultWithPhonesMapper;
import com.elrefen.storage.StoragesLockStatus;
import com.elrefen.storage.multidatabase.DatabaseDisabledDispatcher;
import com.elrefen.storage.multidatabase.OrmLiteSqliteOpenHelperProvider;
import com.elrefen.storage.wrapper.provider.OrmLiteWrapperProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactFTSOrmLiteStorage_Factory
    implements Factory<ContactFTSOrmLiteStorage> {
  public final Provider<ContactSearchResultComparatorFactory> comparatorFactoryProvider;

  /**
   * Kept as a provider because the storage constructor takes a Provider and asks it for a mapper
   * on each search.
   */
  public final Provider<CursorToContactSearchResultWithPhonesMapper> mapperProvider;

  public final Provider<OrmLiteSqliteOpenHelperProvider> openHelperProvider;

  public final Provider<OrmLiteWrapperProvider> ormLiteWrapperProvider;

  public final Provider<DatabaseDisabledDispatcher> databaseDisabledDispatcherProvider;

  public final Provider<StoragesLockStatus> storagesLockStatusProvider;

  public ContactFTSOrmLiteStorage_Factory(
      Provider<ContactSearchResultComparatorFactory> comparatorFactoryProvider,
      Provider<CursorToContactSearchResultWithPhonesMapper> mapperProvider,
      Provider<OrmLiteSqliteOpenHelperProvider> openHelperProvider,
      Provider<OrmLiteWrapperProvider> ormLiteWrapperProvider,
      Provider<DatabaseDisabledDispatcher> databaseDisabledDispatcherProvider,
      Provider<StoragesLockStatus> storagesLockStatusProvider) {
    this.comparatorFactoryProvider = comparatorFactoryProvider;
    this.mapperProvider = mapperProvider;
    this.openHelperProvider = openHelperProvider;
    this.ormLiteWrapperProvider = ormLiteWrapperProvider;
    this.databaseDisabledDispatcherProvider = databaseDisabledDispatcherProvider;
    this.storagesLockStatusProvider = storagesLockStatusProvider;
  }

  @Override
  public ContactFTSOrmLiteStorage get() {
    // Every dependency except the mapper provider is resolved once here. The mapper provider is
    // passed through unchanged, so each search gets its mapper from it. The argument order matches
    // the storage constructor, where the mapper provider comes second.
    return new ContactFTSOrmLiteStorage(comparatorFactoryProvider.get(), mapperProvider,
        openHelperProvider.get(), ormLiteWrapperProvider.get(), databaseDisabledDispatcherProvider.get(), storagesLockStatusProvider.get());
  }
}
