package com.elrefen.storage;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Whether the storages accept writes. Unlocked from the start; LogoutBL locks it while the
 * account data is being wiped and unlocks it afterwards.
 */
@Singleton
public class StoragesLockStatus {

  public volatile boolean unlocked = true;

  @Inject
  public StoragesLockStatus() {
  }

  public boolean isUnlocked() {
    return unlocked;
  }

  public void lock() {
    unlocked = false;
  }

  public void unlock() {
    unlocked = true;
  }
}
