/*
 * Creates a new FirebaseAnalyticsStorage per get() call, backed by the KeyValueStorage the
 * provider returns at that moment.
 */
package com.elrefen.statistics.analytics.data;

import com.elrefen.commons.util.persistence.KeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAnalyticsStorage_Factory implements Factory<FirebaseAnalyticsStorage> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  /**
   * Only stores the provider, so no key-value storage is opened while the factory is being built.
   */
  public FirebaseAnalyticsStorage_Factory(Provider<KeyValueStorage> keyValueStorageProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public FirebaseAnalyticsStorage get() {
    return new FirebaseAnalyticsStorage(keyValueStorageProvider.get());
  }
}
