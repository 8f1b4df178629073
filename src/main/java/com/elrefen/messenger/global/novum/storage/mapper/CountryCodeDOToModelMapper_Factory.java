/*
 * Dagger factory that returns a new CountryCodeDOToModelMapper on each get; the shared INSTANCE
 * holds no state.
 */
package com.elrefen.messenger.global.novum.storage.mapper;

import dagger.internal.Factory;

public final class CountryCodeDOToModelMapper_Factory implements Factory<CountryCodeDOToModelMapper> {
  public static final CountryCodeDOToModelMapper_Factory INSTANCE =
      new CountryCodeDOToModelMapper_Factory();

  @Override public CountryCodeDOToModelMapper get() {
    return new CountryCodeDOToModelMapper();
  }
}
