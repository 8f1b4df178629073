/*
 * Supplies PendingTasksStorage by taking a PendingTasksSharedPreferencesStorage from
 * storageProvider on each get call and returning it through the module's
 * providePendingTasksStorage.
 */
package com.elrefen.messenger.pendingtasks.ioc;

import com.elrefen.messenger.pendingtasks.storage.PendingTasksStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PendingTaskModule_ProvidePendingTasksStorageFactory
    implements Factory<PendingTasksStorage> {
  public final PendingTaskModule module;

  public final Provider<PendingTasksSharedPreferencesStorage> storageProvider;

  public PendingTaskModule_ProvidePendingTasksStorageFactory(
      PendingTaskModule module,
      Provider<PendingTasksSharedPreferencesStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public PendingTasksStorage get() {
    // Whether repeated calls share one storage object depends on storageProvider.
    PendingTasksStorage provided = module.providePendingTasksStorage(storageProvider.get());
    // A null from the module throws NullPointerException here.
    Preconditions.checkNotNull(
        provided,
        "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
