/*
 * Creates a new user-subscription features config storage on every get(). It passes in whatever
 * key-value storage the single provider returns at that moment, and the provider is fixed at
 * construction.
 */
package com.elrefen.messenger.config.storage;

import com.elrefen.commons.util.persistence.KeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesUserSubscriptionFeaturesConfigStorage_Factory
    implements Factory<SharedPreferencesUserSubscriptionFeaturesConfigStorage> {
  public final Provider<KeyValueStorage> storageProvider;

  public SharedPreferencesUserSubscriptionFeaturesConfigStorage_Factory(
      Provider<KeyValueStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public SharedPreferencesUserSubscriptionFeaturesConfigStorage get() {
    return new SharedPreferencesUserSubscriptionFeaturesConfigStorage(storageProvider.get());
  }
}
