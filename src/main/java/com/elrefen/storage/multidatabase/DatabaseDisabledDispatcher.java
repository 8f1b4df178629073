package com.elrefen.storage.multidatabase;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the storages that cache a Dao and tells them all when the database is disabled.
 */
@Singleton
public class DatabaseDisabledDispatcher {

  public final Set<DataBaseDisabledListener> listeners = new CopyOnWriteArraySet<>();

  @Inject
  public DatabaseDisabledDispatcher() {
  }

  public void addListener(DataBaseDisabledListener listener) {
    listeners.add(listener);
  }

  public void dispatch() {
    for (DataBaseDisabledListener listener : listeners) {
      listener.onDatabaseDisabled(null);
    }
  }
}
