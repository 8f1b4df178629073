/*
 * Dagger Factory for MultiAccountMigrationStorage. It pulls the @Global KeyValueStorage from
 * keyValueStorageProvider, passes it to the module method and null-checks the returned storage.
 * The result is a SharedPreferencesBasedMultiAccountMigrationStorage wrapping that key-value
 * storage.
 */
package com.elrefen.messenger.multiaccount_migration.ioc;

import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.messenger.multiaccount_migration.storage.MultiAccountMigrationStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultiAccountMigrationModule_ProvideMultiLoginMigrationStorageFactory
    implements Factory<MultiAccountMigrationStorage> {

  public MultiAccountMigrationModule module;

  public Provider<KeyValueStorage> keyValueStorageProvider;

  @Override
  public MultiAccountMigrationStorage get() {
    // The key-value storage is fetched again on every get call.
    return provideMultiLoginMigrationStorage(module, keyValueStorageProvider.get());
  }

  public static MultiAccountMigrationStorage provideMultiLoginMigrationStorage(
      MultiAccountMigrationModule instance, KeyValueStorage keyValueStorage) {
    return Preconditions.checkNotNull(
        instance.provideMultiLoginMigrationStorage(keyValueStorage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
