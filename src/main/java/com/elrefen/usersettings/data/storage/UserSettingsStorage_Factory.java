/*
 * Builds a UserSettingsStorage for Dagger from a SharedPreferences and a JobDispatcher, each
 * fetched from its provider when get() runs.
 */
package com.elrefen.usersettings.data.storage;

import android.content.SharedPreferences;

import com.elrefen.commons.concurrent.JobDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSettingsStorage_Factory implements Factory<UserSettingsStorage> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<JobDispatcher> jobDispatcherProvider;

  public UserSettingsStorage_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<JobDispatcher> jobDispatcherProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
  }

  @Override
  public UserSettingsStorage get() {
    // Both providers are queried on each call, in constructor order, and a new storage object is
    // returned every time; whether the preferences and dispatcher are shared depends on those
    // providers.
    return new UserSettingsStorage(sharedPreferencesProvider.get(), jobDispatcherProvider.get());
  }
}
