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

/**
 * Persists pending slides as a JSON string, plus timestamp and version entries, in
 * account-dependent shared preferences.
 */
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
    try {
      return Optional.a(
          json.fromJson(preferences.getString(SharedPreferenceConstantsKt.NFE_PENDING_SLIDES), PendingSlides.class));
    } catch (JsonSyntaxException e) {
      refresh();
      return (Optional<PendingSlides>) Optional.a;
    }
  }

  @Override public long getTimestamp() {
    // Returns -1 when no timestamp has been stored.
    return preferences.getLong(SharedPreferenceConstantsKt.LAST_NFE_TIMESTAMP, -1L);
  }

  @Override public void markAllAsSeen() {
    preferences.putInt2(SharedPreferenceConstantsKt.LAST_NFE_APP_VERSION, 212110234);
  }

  @Override public void clear() {
    // Unlike refresh(), which removes only the slides entry, clear() also drops the timestamp and
    // version entries.
    refresh();
    preferences.remove2(SharedPreferenceConstantsKt.LAST_NFE_TIMESTAMP);
    preferences.remove2(SharedPreferenceConstantsKt.LAST_NFE_APP_VERSION);
  }

  @Override public int getPendingCount() {
    return preferences.getInt(SharedPreferenceConstantsKt.LAST_NFE_APP_VERSION, -1);
  }

  @Override public void refresh() {
    preferences.remove2(SharedPreferenceConstantsKt.NFE_PENDING_SLIDES);
  }

  @Override public void savePendingSlides(PendingSlides pendingSlides) {
    // Overwrites any earlier value under the same key.
    preferences.putString2(SharedPreferenceConstantsKt.NFE_PENDING_SLIDES, json.toJson(pendingSlides));
  }

  @Override public void setTimestamp(long timestamp) {
    preferences.putLong2(SharedPreferenceConstantsKt.LAST_NFE_TIMESTAMP, timestamp);
  }
}
