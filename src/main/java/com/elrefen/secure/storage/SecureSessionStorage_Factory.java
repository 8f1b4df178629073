/*
 * Dagger Factory that builds a SecureSessionStorage from account and global SharedPreferences and
 * a DeferredFactory, each taken from its own provider.
 */
package com.elrefen.secure.storage;

import android.content.SharedPreferences;

import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecureSessionStorage_Factory implements Factory<SecureSessionStorage> {
  public final Provider<SharedPreferences> accountPreferencesProvider;

  public final Provider<SharedPreferences> globalPreferencesProvider;

  public final Provider<DeferredFactory> deferredFactoryProvider;

  public SecureSessionStorage_Factory(
      Provider<SharedPreferences> accountPreferencesProvider,
      Provider<SharedPreferences> globalPreferencesProvider,
      Provider<DeferredFactory> deferredFactoryProvider) {
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  @Override
  public SecureSessionStorage get() {
    // Argument order matters here: both preference providers have the same type, and the first is
    // passed as the account preferences, the second as the global ones. A new storage is built on
    // each call.
    return new SecureSessionStorage(accountPreferencesProvider.get(), globalPreferencesProvider.get(), deferredFactoryProvider.get());
  }
}
