/*
 * Dagger factory for a dependency-free mapper: one shared INSTANCE, and each get() returns a new
 * mapper.
 */
package com.elrefen.messenger.nfe.mapper;

import dagger.internal.Factory;

public final class PendingSlidesDomainToDTOMapper_Factory implements Factory<PendingSlidesDomainToDTOMapper> {
  public static final PendingSlidesDomainToDTOMapper_Factory INSTANCE = new PendingSlidesDomainToDTOMapper_Factory();

  @Override
  public PendingSlidesDomainToDTOMapper get() {
    return new PendingSlidesDomainToDTOMapper();
  }
}
