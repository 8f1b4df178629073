/*
 * Dagger Factory for MultiAccountMigrationRepository. On each get it resolves five providers:
 * context, global preferences, account preferences, migration storage and legacy storage. It
 * passes them to the module method in that order and null-checks the result. Every provider is
 * queried on each call, so any unscoped dependency is rebuilt each time.
 */
package com.elrefen.messenger.multiaccount_migration.ioc;

import android.content.Context;
import android.content.SharedPreferences;

import com.elrefen.messenger.multiaccount_migration.domain.MultiAccountMigrationRepository;
import com.elrefen.messenger.multiaccount_migration.storage.LegacySharedPreferencesStorage;
import com.elrefen.messenger.multiaccount_migration.storage.MultiAccountMigrationStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultiAccountMigrationModule_ProvideMultiLoginMigrationRepositoryFactory
    implements Factory<MultiAccountMigrationRepository> {

  public MultiAccountMigrationModule module;

  public Provider<Context> contextProvider;

  public Provider<SharedPreferences> globalPreferencesProvider;

  public Provider<SharedPreferences> accountPreferencesProvider;

  public Provider<MultiAccountMigrationStorage> storageProvider;

  public Provider<LegacySharedPreferencesStorage> legacyStorageProvider;

  @Override
  public MultiAccountMigrationRepository get() {
    // Argument order here must line up with the module method signature, because
    // globalPreferencesProvider and accountPreferencesProvider yield the same type and a swap
    // would not be caught at compile time.
    return provideMultiLoginMigrationRepository(
        module,
        contextProvider.get(),
        globalPreferencesProvider.get(),
        accountPreferencesProvider.get(),
        storageProvider.get(),
        legacyStorageProvider.get());
  }

  public static MultiAccountMigrationRepository provideMultiLoginMigrationRepository(
      MultiAccountMigrationModule instance, Context context, SharedPreferences globalSharedPreferences, SharedPreferences accountSharedPreferences, MultiAccountMigrationStorage multiAccountMigrationStorage, LegacySharedPreferencesStorage legacySharedPreferencesStorage) {
    // A null repository from the module raises an exception carrying this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        instance.provideMultiLoginMigrationRepository(
            context, globalSharedPreferences, accountSharedPreferences, multiAccountMigrationStorage, legacySharedPreferencesStorage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
