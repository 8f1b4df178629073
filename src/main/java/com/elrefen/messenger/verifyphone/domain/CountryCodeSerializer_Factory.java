/*
 * Dagger factory that returns a new serializer on every get; its static initializer builds one
 * instance and keeps no reference to it.
 */
package com.elrefen.messenger.verifyphone.domain;

import dagger.internal.Factory;

public final class CountryCodeSerializer_Factory implements Factory<CountryCodeSerializer> {
  static {
    new CountryCodeSerializer_Factory();
  }

  @Override
  public CountryCodeSerializer get() {
    return new CountryCodeSerializer();
  }
}
