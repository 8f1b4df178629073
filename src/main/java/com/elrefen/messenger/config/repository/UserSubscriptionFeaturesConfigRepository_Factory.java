/*
 * Dagger-style factory that builds a new UserSubscriptionFeaturesConfigRepository on each get(),
 * fetching its single shared-preferences storage from the provider at that moment.
 */
package com.elrefen.messenger.config.repository;

import com.elrefen.messenger.config.storage.SharedPreferencesUserSubscriptionFeaturesConfigStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSubscriptionFeaturesConfigRepository_Factory implements Factory<UserSubscriptionFeaturesConfigRepository> {
  public final Provider<SharedPreferencesUserSubscriptionFeaturesConfigStorage> sharedPreferencesStorageProvider;

  public UserSubscriptionFeaturesConfigRepository_Factory(
      Provider<SharedPreferencesUserSubscriptionFeaturesConfigStorage> sharedPreferencesStorageProvider) {
    this.sharedPreferencesStorageProvider = sharedPreferencesStorageProvider;
  }

  @Override
  public UserSubscriptionFeaturesConfigRepository get() {
    // The provider is queried per call, so the factory holds no storage instance itself and
    // nothing is created until get() runs.
    return new UserSubscriptionFeaturesConfigRepository(sharedPreferencesStorageProvider.get());
  }
}
