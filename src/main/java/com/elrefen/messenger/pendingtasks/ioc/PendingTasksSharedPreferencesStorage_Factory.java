/*
 * Creates a new PendingTasksSharedPreferencesStorage on each get call, using whatever
 * KeyValueStorage its provider returns at that moment; the provider is fixed at construction.
 */
package com.elrefen.messenger.pendingtasks.ioc;

import com.elrefen.commons.util.persistence.KeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingTasksSharedPreferencesStorage_Factory
    implements Factory<PendingTasksSharedPreferencesStorage> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public PendingTasksSharedPreferencesStorage_Factory(
      Provider<KeyValueStorage> keyValueStorageProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public PendingTasksSharedPreferencesStorage get() {
    return new PendingTasksSharedPreferencesStorage(keyValueStorageProvider.get());
  }
}
