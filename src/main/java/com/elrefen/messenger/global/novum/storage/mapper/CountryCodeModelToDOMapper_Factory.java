/*
 * Dagger factory that returns a new CountryCodeModelToDOMapper on each get; the shared INSTANCE
 * holds no state.
 */
package com.elrefen.messenger.global.novum.storage.mapper;

import dagger.internal.Factory;

public final class CountryCodeModelToDOMapper_Factory implements Factory<CountryCodeModelToDOMapper> {
  public static final CountryCodeModelToDOMapper_Factory INSTANCE = new CountryCodeModelToDOMapper_Factory();

  @Override public CountryCodeModelToDOMapper get() {
    return new CountryCodeModelToDOMapper();
  }
}
