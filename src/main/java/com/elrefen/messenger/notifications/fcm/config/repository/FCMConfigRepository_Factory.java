/*
 * Creates an FCMConfigRepository backed by the shared-preferences config storage, and each get
 * call yields a new repository instance.
 */
package com.elrefen.messenger.notifications.fcm.config.repository;

import com.elrefen.messenger.notifications.fcm.config.storage.SharedPreferencesFCMConfigStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FCMConfigRepository_Factory implements Factory<FCMConfigRepository> {
  public final Provider<SharedPreferencesFCMConfigStorage> sharedPreferencesFCMConfigStorageProvider;

  public FCMConfigRepository_Factory(Provider<SharedPreferencesFCMConfigStorage> sharedPreferencesFCMConfigStorageProvider) {
    this.sharedPreferencesFCMConfigStorageProvider = sharedPreferencesFCMConfigStorageProvider;
  }

  @Override
  public FCMConfigRepository get() {
    // The storage is resolved here rather than in the constructor, so its provider is not touched
    // until a repository is first requested.
    return new FCMConfigRepository(sharedPreferencesFCMConfigStorageProvider.get());
  }
}
