package com.elrefen.explore.content.storage;

import com.elrefen.commons.util.persistence.KeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wraps whatever KeyValueStorage the provider supplies.
 */
public final class ExploreStorage_Factory implements Factory<ExploreStorage> {
  public final Provider<KeyValueStorage> keyValueStorage;

  public ExploreStorage_Factory(Provider<KeyValueStorage> keyValueStorage) {
    this.keyValueStorage = keyValueStorage;
  }

  @Override
  public ExploreStorage get() {
    return new ExploreStorage(keyValueStorage.get());
  }
}
