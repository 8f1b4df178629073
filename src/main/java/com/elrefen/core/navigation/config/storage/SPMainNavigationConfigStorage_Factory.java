/*
 * Creates a new SPMainNavigationConfigStorage on each get() call, wrapping the SharedPreferences
 * that preferencesProvider yields at that time. No instance is cached here, so reuse depends on
 * how callers hold the factory.
 */
package com.elrefen.core.navigation.config.storage;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPMainNavigationConfigStorage_Factory implements Factory<SPMainNavigationConfigStorage> {
  public final Provider<SharedPreferences> preferencesProvider;
  public SPMainNavigationConfigStorage_Factory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SPMainNavigationConfigStorage get() {
    return new SPMainNavigationConfigStorage(preferencesProvider.get());
  }
}
