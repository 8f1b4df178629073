/*
 * Stateless shared Factory whose get() builds a new StoragesLockStatus on every call, with no
 * caching.
 */
package com.elrefen.storage;

import dagger.internal.Factory;

public final class StoragesLockStatus_Factory implements Factory<StoragesLockStatus> {
  public static final StoragesLockStatus_Factory INSTANCE = new StoragesLockStatus_Factory();

  @Override
  public StoragesLockStatus get() {
    return new StoragesLockStatus();
  }
}
