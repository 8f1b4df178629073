/*
 * Dagger Factory for LegacySharedPreferencesStorage. Each get pulls a Context from contextProvider
 * and delegates to the module's provider method. The static helper wraps that call in a null
 * check, so a null result throws immediately and never enters the graph.
 */
package com.elrefen.messenger.multiaccount_migration.ioc;

import android.content.Context;

import com.elrefen.messenger.multiaccount_migration.storage.LegacySharedPreferencesStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultiAccountMigrationModule_ProvideLegacySharedPreferencesStorageFactory
    implements Factory<LegacySharedPreferencesStorage> {

  /**
   * Both public fields must be assigned before get is called, otherwise get fails with a
   * NullPointerException.
   */
  public MultiAccountMigrationModule module;

  public Provider<Context> contextProvider;

  @Override
  public LegacySharedPreferencesStorage get() {
    return provideLegacySharedPreferencesStorage(module, contextProvider.get());
  }

  public static LegacySharedPreferencesStorage provideLegacySharedPreferencesStorage(
      MultiAccountMigrationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideLegacySharedPreferencesStorage(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
