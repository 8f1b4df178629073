/*
 * Dagger factory that creates a new InMemoryNativeContactSyncConfigStorage on each get() call.
 */
package com.elrefen.messenger.config.storage;

import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InMemoryNativeContactSyncConfigStorage_Factory implements Factory<InMemoryNativeContactSyncConfigStorage> {
  /**
   * No constructor sets this field, so it must be assigned before get(), which otherwise throws
   * NullPointerException.
   */
  public Provider<DeferredFactory> deferredFactoryProvider;

  @Override
  public InMemoryNativeContactSyncConfigStorage get() {
    return new InMemoryNativeContactSyncConfigStorage(deferredFactoryProvider.get());
  }
}
