/*
 * Stand-in for com.google.firebase:firebase-config (not served by the registry): only the members
 * the app calls, written for this project. No Firebase backend is reached: the values to be fetched
 * are given with setFetchedValues (stand-in only); fetch() takes them as the pending set and
 * activate() makes the pending set the active one, as the real client does.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

  private static FirebaseRemoteConfig instance;

  private final Map<String, String> defaults = new HashMap<>();
  private final Map<String, String> active = new HashMap<>();
  private Map<String, String> fetched;
  private Map<String, String> pending;
  private Exception fetchError;
  private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) {
      instance = new FirebaseRemoteConfig();
    }
    return instance;
  }

  /** Stand-in only: the values the next fetch receives (null: the next fetch fails with error). */
  public synchronized void setFetchedValues(Map<String, String> values, Exception error) {
    fetched = values == null ? null : new HashMap<>(values);
    fetchError = error;
  }

  public synchronized void setConfigSettings(FirebaseRemoteConfigSettings settings) {
    this.settings = settings;
  }

  public synchronized FirebaseRemoteConfigSettings getInfoSettings() {
    return settings;
  }

  public synchronized void setDefaults(Map<String, Object> values) {
    defaults.clear();
    for (Map.Entry<String, Object> entry : values.entrySet()) {
      defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
    }
  }

  public Task<Void> fetch() {
    return fetch(settings.getMinimumFetchIntervalInSeconds());
  }

  public synchronized Task<Void> fetch(long minimumFetchIntervalInSeconds) {
    if (fetched == null) {
      return Tasks.forException(fetchError != null ? fetchError : new FirebaseRemoteConfigException("Fetch failed"));
    }
    pending = new HashMap<>(fetched);
    return Tasks.forResult(null);
  }

  /** Resolves true when pending fetched values became the active ones. */
  public synchronized Task<Boolean> activate() {
    if (pending == null) {
      return Tasks.forResult(false);
    }
    active.clear();
    active.putAll(pending);
    pending = null;
    return Tasks.forResult(true);
  }

  public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
    Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
    for (Map.Entry<String, String> entry : defaults.entrySet()) {
      all.put(entry.getKey(), new FirebaseRemoteConfigValue(entry.getValue()));
    }
    for (Map.Entry<String, String> entry : active.entrySet()) {
      all.put(entry.getKey(), new FirebaseRemoteConfigValue(entry.getValue()));
    }
    return all;
  }

  public synchronized String getString(String key) {
    FirebaseRemoteConfigValue value = getAll().get(key);
    return value == null ? "" : value.asString();
  }
}
