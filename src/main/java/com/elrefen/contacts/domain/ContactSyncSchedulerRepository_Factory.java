/*
 * Dagger factory that creates a new ContactSyncSchedulerRepository on every get() call. It reads
 * SharedPreferences from its provider at that moment rather than when the factory is built, and
 * caches nothing between calls.
 */
package com.elrefen.contacts.domain;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactSyncSchedulerRepository_Factory implements Factory<ContactSyncSchedulerRepository> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public ContactSyncSchedulerRepository_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ContactSyncSchedulerRepository get() {
    return new ContactSyncSchedulerRepository(sharedPreferencesProvider.get());
  }
}
