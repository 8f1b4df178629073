package com.elrefen.storage.multidatabase;

/**
 * Told when the current database stops being usable, so cached Daos must be looked up again.
 */
public interface DataBaseDisabledListener {
  void onDatabaseDisabled(Void message);
}
