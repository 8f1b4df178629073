/*
 * Stores a single long, the next pending-tasks refresh timestamp, in an account-qualified
 * KeyValueStorage; a nonzero value means a pending task exists.
 */
package com.elrefen.messenger.pendingtasks.ioc;

import com.elrefen.commons.storage.AccountDependant;
import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.messenger.pendingtasks.storage.PendingTasksStorage;
import com.elrefen.storage.SharedPreferenceConstantsKt;

import javax.inject.Inject;

public class PendingTasksSharedPreferencesStorage implements PendingTasksStorage {

  public final KeyValueStorage keyValueStorage;

  @Inject
  public PendingTasksSharedPreferencesStorage(@AccountDependant KeyValueStorage keyValueStorage) {
    this.keyValueStorage = keyValueStorage;
  }

  @Override public long getTimestamp() {
    // 0L is passed as the fallback, which hasPendingTask reads as no pending task.
    return keyValueStorage.getLong(SharedPreferenceConstantsKt.pendingTasksNextRefreshTimestamp, 0L);
  }

  @Override public boolean hasPendingTask() {
    // Any nonzero value counts, negatives included; for example, setTimestamp(0) makes this false.
    return getTimestamp() != 0;
  }

  @Override public void setTimestamp(long timeStamp) {
    keyValueStorage.setLong(SharedPreferenceConstantsKt.pendingTasksNextRefreshTimestamp, timeStamp);
  }
}
