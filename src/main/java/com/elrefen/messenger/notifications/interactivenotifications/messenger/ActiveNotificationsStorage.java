package com.elrefen.messenger.notifications.interactivenotifications.messenger;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * The conversations (as id strings) that have a chat notification on screen, kept in preferences so
 * they can be cancelled after a restart.
 */
public class ActiveNotificationsStorage {

  public static final String KEY_ACTIVE_NOTIFICATIONS = "active_notifications";

  public final SharedPreferences sharedPreferences;

  @Inject
  public ActiveNotificationsStorage(SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  public synchronized Set<String> getAll() {
    return new HashSet<>(sharedPreferences.getStringSet(KEY_ACTIVE_NOTIFICATIONS, new HashSet<>()));
  }

  public synchronized void add(String subtag) {
    Set<String> all = getAll();
    all.add(subtag);
    sharedPreferences.edit().putStringSet(KEY_ACTIVE_NOTIFICATIONS, all).apply();
  }

  public synchronized void clear() {
    sharedPreferences.edit().remove(KEY_ACTIVE_NOTIFICATIONS).apply();
  }
}
