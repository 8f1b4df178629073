/*
 * Dagger factory whose single shared INSTANCE returns a new SyncStartResponseToDomainMapper, built
 * with no arguments, on each get.
 */
package com.elrefen.contacts.mapper;

import dagger.internal.Factory;

public final class SyncStartResponseToDomainMapper_Factory
    implements Factory<SyncStartResponseToDomainMapper> {
  public static final SyncStartResponseToDomainMapper_Factory INSTANCE =
      new SyncStartResponseToDomainMapper_Factory();

  @Override
  public SyncStartResponseToDomainMapper get() {
    return new SyncStartResponseToDomainMapper();
  }
}
