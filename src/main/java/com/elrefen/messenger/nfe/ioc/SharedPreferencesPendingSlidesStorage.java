/*
 * Implements slide storage on an account-dependent key-value preference store. The slides object
 * is kept as a JSON string under one key, next to a timestamp and an integer under two other keys.
 * The JSON helper serialises on save and parses on read. refresh() removes only the slides entry,
 * while clear() also removes the other two.
 */
package com.elrefen.messenger.nfe.ioc;

import com.annimon.stream.Optional;
import com.google.gson.JsonSyntaxException;
import com.elrefen.commons.storage.AccountDependant;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.json.Json;
import com.elrefen.messenger.nfe.domain.PendingSlides;
import com.elrefen.messenger.nfe.storage.PendingSlidesStorage;
import com.elrefen.storage.SharedPreferenceConstantsKt;

import javax.inject.Inject;

public class SharedPreferencesPendingSlidesStorage implements PendingSlidesStorage {

  public final SharedPreferencesKeyValueStorage preferences;
  public final Json json;

  @Inject
  public SharedPreferencesPendingSlidesStorage(
      @AccountDependant SharedPreferencesKeyValueStorage preferences, Json json) {
    this.preferences = preferences;
    this.json = json;
  }

  @Override public Optional<PendingSlides> getPendingSlides() {
    // A stored value that fails to parse is erased so later reads do not hit it again, and the
    // caller gets an empty result; a null parse result also becomes empty.
    try {
      return Optional.ofNullable(
          json.fromJson(preferences.getString(SharedPreferenceConstantsKt.nfePendingSlides), PendingSlides.class));
    } catch (JsonSyntaxException e) {
      refresh();
      return Optional.empty();
    }
  }

  @Override public long getTimestamp() {
    // -1L is passed as the fallback for when no timestamp has been written.
    return preferences.getLong(SharedPreferenceConstantsKt.lastNfeTimestamp, -1L);
  }

  @Override public void markAllAsSeen() {
    // Writes a fixed integer under the same key that getPendingCount() reads back.
    preferences.writeInt(SharedPreferenceConstantsKt.lastNfeAppVersion, 212110234);
  }

  @Override public void clear() {
    refresh();
    preferences.erase(SharedPreferenceConstantsKt.lastNfeTimestamp);
    preferences.erase(SharedPreferenceConstantsKt.lastNfeAppVersion);
  }

  @Override public int getPendingCount() {
    // -1 is passed as the fallback for when the key is absent, for example after clear() has
    // erased it.
    return preferences.getInt(SharedPreferenceConstantsKt.lastNfeAppVersion, -1);
  }

  @Override public void refresh() {
    preferences.erase(SharedPreferenceConstantsKt.nfePendingSlides);
  }

  @Override public void savePendingSlides(PendingSlides pendingSlides) {
    preferences.writeString(SharedPreferenceConstantsKt.nfePendingSlides, json.toJson(pendingSlides));
  }

  @Override public void setTimestamp(long timestamp) {
    preferences.writeLong(SharedPreferenceConstantsKt.lastNfeTimestamp, timestamp);
  }
}
