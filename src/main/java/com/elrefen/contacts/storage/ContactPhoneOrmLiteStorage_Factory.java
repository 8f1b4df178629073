/*
 * Dagger factory that builds a new ContactPhoneOrmLiteStorage on each get() call. It holds four
 * providers and, at the time get() runs, passes the current value of each to the storage
 * constructor, keeping no reference to any instance it has built.
 */
package com.elrefen.contacts.storage;

import com.elrefen.storage.StoragesLockStatus;
import com.elrefen.storage.multidatabase.DatabaseDisabledDispatcher;
import com.elrefen.storage.multidatabase.OrmLiteSqliteOpenHelperProvider;
import com.elrefen.storage.wrapper.provider.OrmLiteWrapperProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactPhoneOrmLiteStorage_Factory implements Factory<ContactPhoneOrmLiteStorage> {
  /**
   * The providers are only read in get(), so their values are resolved anew for every storage
   * built.
   */
  public final Provider<OrmLiteSqliteOpenHelperProvider> ormLiteSqliteOpenHelperProvider;

  public final Provider<OrmLiteWrapperProvider> ormLiteWrapperProvider;

  public final Provider<DatabaseDisabledDispatcher> databaseDisabledDispatcherProvider;

  public final Provider<StoragesLockStatus> storagesLockStatusProvider;

  public ContactPhoneOrmLiteStorage_Factory(
      Provider<OrmLiteSqliteOpenHelperProvider> ormLiteSqliteOpenHelperProvider,
      Provider<OrmLiteWrapperProvider> ormLiteWrapperProvider,
      Provider<DatabaseDisabledDispatcher> databaseDisabledDispatcherProvider,
      Provider<StoragesLockStatus> storagesLockStatusProvider) {

    this.ormLiteSqliteOpenHelperProvider =
        ormLiteSqliteOpenHelperProvider;

    this.ormLiteWrapperProvider = ormLiteWrapperProvider;

    this.databaseDisabledDispatcherProvider = databaseDisabledDispatcherProvider;

    this.storagesLockStatusProvider = storagesLockStatusProvider;

  }

  @Override
  public ContactPhoneOrmLiteStorage get() {

    // Arguments follow the constructor order: open-helper provider, wrapper provider, disabled
    // dispatcher, then lock status.
    return new ContactPhoneOrmLiteStorage(
        ormLiteSqliteOpenHelperProvider.get(),
        ormLiteWrapperProvider.get(),
        databaseDisabledDispatcherProvider.get(),
        storagesLockStatusProvider.get());
  }
}
