/*
 * Dagger factory whose get() returns a new SyncStartResponseToPIMSyncInfo, which takes no
 * dependencies.
 */
package com.elrefen.contacts.pim.mapper;

import dagger.internal.Factory;

public final class SyncStartResponseToPIMSyncInfo_Factory
    implements Factory<SyncStartResponseToPIMSyncInfo> {
  static {
    new SyncStartResponseToPIMSyncInfo_Factory();
  }

  @Override
  public SyncStartResponseToPIMSyncInfo get() {
    return new SyncStartResponseToPIMSyncInfo();
  }
}
