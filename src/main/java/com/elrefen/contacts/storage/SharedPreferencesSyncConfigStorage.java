/*
 * Keeps contact synchronization settings in an account-dependent key-value store: the result of
 * the last sync, the first-sync flag, the sync period in hours and a set of stored ids. Each
 * method reads or writes its own keys directly, with no copy held in this object. saveSyncState
 * stamps the time from the injected TimeProvider. resetSyncConfig removes the three keys
 * saveSyncState writes, and also the first-sync flag, so the getters fall back to their defaults.
 */
package com.elrefen.contacts.storage;

import android.text.TextUtils;

import com.elrefen.commons.storage.AccountDependant;
import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.contacts.domain.SyncState;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.storage.SharedPreferenceConstantsKt;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class SharedPreferencesSyncConfigStorage {
  public final KeyValueStorage keyValueStorage;
  public final TimeProvider timeProvider;

  @Inject
  public SharedPreferencesSyncConfigStorage(@AccountDependant KeyValueStorage keyValueStorage,
      TimeProvider timeProvider) {
    this.keyValueStorage = keyValueStorage;
    this.timeProvider = timeProvider;
  }

  /**
   * Writes three keys: the state's label (or null when it has none) under the phone book hash key,
   * its finished flag under the local phone book key, and the current time in milliseconds under
   * the last-updated key.
   */
  public void saveSyncState(SyncState syncState) {
    keyValueStorage.putString(SharedPreferenceConstantsKt.contactsSyncPhonebookHash,
        syncState.getLabel().orElse(null));
    keyValueStorage.putBoolean(SharedPreferenceConstantsKt.contactsSyncIsLocalPhonebook,
        syncState.isFinished());
    keyValueStorage.putLong(SharedPreferenceConstantsKt.contactsSyncLastUpdated,
        timeProvider.currentTimeMillis());
  }

  public int getSyncPeriodHours() {
    // Falls back to 7 * 24 = 168 hours while no value has been set with setSyncPeriodHours.
    return keyValueStorage.getInt(SharedPreferenceConstantsKt.maxHoursWithoutMetadataSync,
        7 * 24); // Default value is one week
  }

  public boolean isInitialSyncPending() {
    // Reads the first-contact-sync key with a false default. It returns true only after
    // setInitialSyncPending has run and before clearInitialSyncPending or resetSyncConfig removes
    // the key.
    return keyValueStorage.getBoolean(SharedPreferenceConstantsKt.isFirstContactSyncCompleted,
        false);
  }

  public void clearInitialSyncPending() {
    keyValueStorage.remove(SharedPreferenceConstantsKt.isFirstContactSyncCompleted);
  }

  public void setInitialSyncPending() {
    keyValueStorage.putBoolean(SharedPreferenceConstantsKt.isFirstContactSyncCompleted, true);
  }

  public Set<String> getStoredIds() {
    String storedIds = keyValueStorage.getString(
        SharedPreferenceConstantsKt.contactsBlacklistedProviders);
    // A missing value gives an empty set. Otherwise the string is split on semicolons, so an id
    // that contains ';' comes back as two ids, and a stored empty string yields a set holding one
    // empty id.
    String[] ids = storedIds == null ? new String[0] : storedIds.split(";");
    return new HashSet<>(Arrays.asList(ids));
  }

  public void setStoredIds(Set<String> ids) {
    // Joins the ids in the set's iteration order, so {a, b} may be stored as "a;b" or "b;a". The
    // order does not matter to getStoredIds.
    String joinedStoredIds = TextUtils.join(";", ids);
    keyValueStorage.putString(SharedPreferenceConstantsKt.contactsBlacklistedProviders,
        joinedStoredIds);
  }

  public void setSyncPeriodHours(int syncPeriodHours) {
    keyValueStorage.putInt(SharedPreferenceConstantsKt.maxHoursWithoutMetadataSync,
        syncPeriodHours);
  }

  /**
   * Forgets the saved sync state (phone book hash, local flag, last update) and the first-sync
   * flag, so the next synchronization starts over.
   */
  public void resetSyncConfig() {
    keyValueStorage.remove(SharedPreferenceConstantsKt.contactsSyncPhonebookHash);
    keyValueStorage.remove(SharedPreferenceConstantsKt.contactsSyncIsLocalPhonebook);
    keyValueStorage.remove(SharedPreferenceConstantsKt.contactsSyncLastUpdated);
    clearInitialSyncPending();
  }
}
