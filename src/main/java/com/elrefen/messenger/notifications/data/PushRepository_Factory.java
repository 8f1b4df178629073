/*
 * Dagger factory that builds a new PushRepository on each get() call, around the push
 * configuration storage from its provider.
 */
package com.elrefen.messenger.notifications.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushRepository_Factory implements Factory<PushRepository> {
  public final Provider<PushConfigSharedPreferencesStorage> pushConfigStorageProvider;

  public PushRepository_Factory(Provider<PushConfigSharedPreferencesStorage> pushConfigStorageProvider) {
    this.pushConfigStorageProvider = pushConfigStorageProvider;
  }

  @Override
  public PushRepository get() {
    // The provider is queried on each call.
    return new PushRepository(pushConfigStorageProvider.get());
  }
}
