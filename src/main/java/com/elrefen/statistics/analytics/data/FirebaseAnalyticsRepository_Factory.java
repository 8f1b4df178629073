/*
 * Creates a new FirebaseAnalyticsRepository per get() call over the storage supplied by the
 * provider.
 */
package com.elrefen.statistics.analytics.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAnalyticsRepository_Factory implements Factory<FirebaseAnalyticsRepository> {
  public final Provider<FirebaseAnalyticsStorage> storageProvider;

  /**
   * Only stores the provider; no storage is built until get() is called.
   */
  public FirebaseAnalyticsRepository_Factory(Provider<FirebaseAnalyticsStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public FirebaseAnalyticsRepository get() {
    return new FirebaseAnalyticsRepository(storageProvider.get());
  }
}
