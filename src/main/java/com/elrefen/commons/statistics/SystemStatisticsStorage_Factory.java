/*
 * Dagger factory that creates a new SystemStatisticsStorage on each get call.
 */
package com.elrefen.commons.statistics;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemStatisticsStorage_Factory implements Factory<SystemStatisticsStorage> {
  /**
   * The provider is asked on every get, not at construction, so each storage gets whatever
   * SharedPreferences the provider returns at that moment.
   */
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public SystemStatisticsStorage_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SystemStatisticsStorage get() {
    return new SystemStatisticsStorage(sharedPreferencesProvider.get());  }
}
