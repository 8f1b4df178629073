/*
 * Dagger factory that returns a new PhoneBookDTOToDomainMapper on each get(); the mapper needs no
 * dependencies, so the single static INSTANCE serves every caller.
 */
package com.elrefen.phonebooks.mapper;

import dagger.internal.Factory;

public final class PhoneBookDTOToDomainMapper_Factory
    implements Factory<PhoneBookDTOToDomainMapper> {
  public static final PhoneBookDTOToDomainMapper_Factory INSTANCE =
      new PhoneBookDTOToDomainMapper_Factory();

  @Override
  public PhoneBookDTOToDomainMapper get() {
    return new PhoneBookDTOToDomainMapper();
  }
}
