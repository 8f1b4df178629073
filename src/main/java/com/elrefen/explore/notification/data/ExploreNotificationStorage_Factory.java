/*
 * Creates an ExploreNotificationStorage on each get() call around the KeyValueStorage returned by
 * the provider given to the constructor.
 */
package com.elrefen.explore.notification.data;

import com.elrefen.commons.util.persistence.KeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreNotificationStorage_Factory implements Factory<ExploreNotificationStorage> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public ExploreNotificationStorage_Factory(Provider<KeyValueStorage> keyValueStorageProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public ExploreNotificationStorage get() {
    // The KeyValueStorage is resolved when get() runs, not when this factory is constructed.
    return new ExploreNotificationStorage(
        keyValueStorageProvider.get());
  }
}
