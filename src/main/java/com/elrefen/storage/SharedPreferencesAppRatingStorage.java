/*
 * Implements AppRatingStorage on top of an account-scoped KeyValueStorage, using three separate
 * keys: the enabled flag, the last prompt time and the status events. The status events are turned
 * into a JSON string with the injected Json on write and parsed back on read.
 */
package com.elrefen.storage;

import com.annimon.stream.Optional;
import com.google.gson.JsonSyntaxException;
import com.elrefen.commons.storage.AccountDependant;
import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.domain.JsonModels;
import com.elrefen.json.Json;

import javax.inject.Inject;

public class SharedPreferencesAppRatingStorage implements AppRatingStorage {

  public final KeyValueStorage keyValueStorage;
  public final Json json;

  @Inject
  public SharedPreferencesAppRatingStorage(@AccountDependant KeyValueStorage keyValueStorage,
      Json json) {
    this.keyValueStorage = keyValueStorage;
    this.json = json;
  }

  @Override
  public long getLastPromptTime() {
    // Returns 0L when no prompt time has been stored yet.
    return keyValueStorage.getLong(SharedPreferenceConstantsKt.appRatingLastTimestamp, 0L);
  }

  @Override
  public void enableAppRating() {
    keyValueStorage.putBoolean(SharedPreferenceConstantsKt.appRatingNotificationPending, true);
  }

  @Override
  public void disableAppRating() {
    // Removes the key instead of writing false, so isAppRatingEnabled falls back to its default of
    // false.
    keyValueStorage.remove(SharedPreferenceConstantsKt.appRatingNotificationPending);
  }

  @Override
  public Optional<JsonModels.StatusEventsJsonModel> getStatusEvents() {
    // Malformed stored JSON is caught here and Optional.empty() is returned instead of an exception.
    try {
      // If parsing gives null, ofNullable turns it into Optional.empty().
      return Optional.ofNullable(json.fromJson(keyValueStorage.getString(SharedPreferenceConstantsKt.appRatingAccountStatus),
          JsonModels.StatusEventsJsonModel.class));
    } catch (JsonSyntaxException e) {
      return Optional.empty();
    }
  }

  @Override
  public boolean isAppRatingEnabled() {
    return keyValueStorage.getBoolean(SharedPreferenceConstantsKt.appRatingNotificationPending, false);
  }

  @Override
  public void setLastPromptTime(long timestamp) {
    keyValueStorage.putLong(SharedPreferenceConstantsKt.appRatingLastTimestamp, timestamp);
  }

  @Override
  public void setStatusEvents(JsonModels.StatusEventsJsonModel statusEvent) {
    // Overwrites any earlier events with one JSON string under appRatingAccountStatus, the same
    // key getStatusEvents reads.
    keyValueStorage.putString(SharedPreferenceConstantsKt.appRatingAccountStatus,
        json.toJson(statusEvent));
  }
}
