/*
 * Creates a UserEventStorage over a SharedPreferences object obtained from the provider when get()
 * runs.
 */
package com.elrefen.userevents.data.storage;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserEventStorage_Factory implements Factory<UserEventStorage> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public UserEventStorage_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserEventStorage get() {
    // A new storage wrapper is made per call, and whether it shares preferences with others
    // depends on the provider.
    return new UserEventStorage(sharedPreferencesProvider.get());
  }
}
