package com.elrefen.messenger.mvno.domain.repository.ioc;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * The ids of the comm notifications shown, kept per team (the tag they were posted under), so a
 * team's notifications can be cancelled later.
 */
public class MvnoCommActiveNotificationStorage {

  public final SharedPreferences sharedPreferences;

  @Inject
  public MvnoCommActiveNotificationStorage(SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  /** A copy: changing it changes nothing stored. */
  public synchronized Set<String> getNotifications(String team) {
    return new HashSet<>(sharedPreferences.getStringSet(team, new HashSet<>()));
  }

  public synchronized void storeNotification(String team, String commsId) {
    Set<String> ids = getNotifications(team);
    ids.add(commsId);
    sharedPreferences.edit().putStringSet(team, ids).apply();
  }

  /** Forgets every id kept under the key. */
  public synchronized void removeNotification(String key) {
    sharedPreferences.edit().remove(key).apply();
  }
}
