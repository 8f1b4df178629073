/*
 * Dagger factory that builds a new MvnoCommActiveNotificationStorage on each get call. The storage
 * is backed by the SharedPreferences taken from the provider supplied at construction.
 */
package com.elrefen.messenger.mvno.domain.repository.ioc;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MvnoCommActiveNotificationStorage_Factory
    implements Factory<MvnoCommActiveNotificationStorage> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public MvnoCommActiveNotificationStorage_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MvnoCommActiveNotificationStorage get() {
    // The provider is read on every call, so each new instance gets whatever SharedPreferences it
    // currently returns.
    return new MvnoCommActiveNotificationStorage(sharedPreferencesProvider.get());
  }
}
