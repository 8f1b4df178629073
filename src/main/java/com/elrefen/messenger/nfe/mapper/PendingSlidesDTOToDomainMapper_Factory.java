/*
 * Dagger factory for a mapper with no dependencies, so one shared INSTANCE can serve every caller,
 * while get() still builds a new mapper each call.
 */
package com.elrefen.messenger.nfe.mapper;

import dagger.internal.Factory;

public final class PendingSlidesDTOToDomainMapper_Factory implements Factory<PendingSlidesDTOToDomainMapper> {
  public static final PendingSlidesDTOToDomainMapper_Factory INSTANCE = new PendingSlidesDTOToDomainMapper_Factory();

  @Override
  public PendingSlidesDTOToDomainMapper get() {
    return new PendingSlidesDTOToDomainMapper();
  }
}
