/*
 * Creates ExploreStorage objects on top of a KeyValueStorage obtained from the provider given at
 * construction.
 */
package com.elrefen.explore.content.storage;

import com.elrefen.commons.util.persistence.KeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreStorage_Factory implements Factory<ExploreStorage> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public ExploreStorage_Factory(Provider<KeyValueStorage> keyValueStorageProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public ExploreStorage get() {
    // The key-value storage is requested again on every call, so whether several ExploreStorage
    // objects share one store depends on that provider's scoping.
    return new ExploreStorage(keyValueStorageProvider.get());
  }
}
