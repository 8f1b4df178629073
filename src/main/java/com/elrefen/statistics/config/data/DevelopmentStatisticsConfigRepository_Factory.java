/*
 * Creates a new DevelopmentStatisticsConfigRepository per get() call from a KeyValueStorage and a
 * DeferredFactory, resolving the storage first, in constructor argument order.
 */
package com.elrefen.statistics.config.data;

import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevelopmentStatisticsConfigRepository_Factory implements Factory<DevelopmentStatisticsConfigRepository> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public final Provider<DeferredFactory> deferredFactoryProvider;

  /**
   * Stores both providers unresolved; nothing is built until get() runs.
   */
  public DevelopmentStatisticsConfigRepository_Factory(
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<DeferredFactory> deferredFactoryProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  @Override
  public DevelopmentStatisticsConfigRepository get() {
    // A failure while resolving the storage stops the call before the deferred factory is
    // requested.
    return new DevelopmentStatisticsConfigRepository(keyValueStorageProvider.get(), deferredFactoryProvider.get());
  }
}
