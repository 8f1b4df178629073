/*
 * Builds a new ShareConfigRepository on each get() from the SharedPreferences provider, which is
 * set at construction and asked once per call.
 */
package com.elrefen.messenger.share.config;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareConfigRepository_Factory implements Factory<ShareConfigRepository> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public ShareConfigRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ShareConfigRepository get() {
    return new ShareConfigRepository(sharedPreferencesProvider.get());
  }
}
