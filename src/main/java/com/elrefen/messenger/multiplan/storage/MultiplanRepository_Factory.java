/*
 * Creates a MultiplanRepository from the storage its provider yields; storageProvider must be
 * assigned before get is called.
 */
package com.elrefen.messenger.multiplan.storage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiplanRepository_Factory implements Factory<MultiplanRepository> {
  public Provider<MultiplanStorage> storageProvider;

  @Override
  public MultiplanRepository get() {
    return new MultiplanRepository(storageProvider.get());
  }
}
