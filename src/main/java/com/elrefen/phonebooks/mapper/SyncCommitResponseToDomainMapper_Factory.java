/*
 * Dagger factory that creates a new SyncCommitResponseToDomainMapper on every get(); with no
 * dependencies, one shared INSTANCE is enough.
 */
package com.elrefen.phonebooks.mapper;

import dagger.internal.Factory;

public final class SyncCommitResponseToDomainMapper_Factory
    implements Factory<SyncCommitResponseToDomainMapper> {
  public static final SyncCommitResponseToDomainMapper_Factory INSTANCE =
      new SyncCommitResponseToDomainMapper_Factory();

  @Override
  public SyncCommitResponseToDomainMapper get() {
    return new SyncCommitResponseToDomainMapper();
  }
}
