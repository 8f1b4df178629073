/*
 * Dagger factory with one shared INSTANCE, whose get builds a new, separate mapper on every call
 * rather than handing out a single one.
 */
package com.elrefen.messenger.verifyphone.domain.network.mapper;

import dagger.internal.Factory;

public final class CountryCodeDtoToModelMapper_Factory implements Factory<CountryCodeDtoToModelMapper> {
  public static final CountryCodeDtoToModelMapper_Factory INSTANCE = new CountryCodeDtoToModelMapper_Factory();

  @Override
  public CountryCodeDtoToModelMapper get() {
    return new CountryCodeDtoToModelMapper();
  }
}
