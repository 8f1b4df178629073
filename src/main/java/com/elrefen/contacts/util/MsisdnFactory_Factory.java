/*
 * Builds a MsisdnFactory for Dagger by pulling one PhoneFactory and one SpecialMsisdnsProvider
 * from the providers fixed at construction.
 */
package com.elrefen.contacts.util;

import com.elrefen.phone.PhoneFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsisdnFactory_Factory implements Factory<MsisdnFactory> {
  public final Provider<PhoneFactory> phoneFactoryProvider;
  public final Provider<SpecialMsisdnsProvider> specialMsisdnsProvider;

  public MsisdnFactory_Factory(Provider<PhoneFactory> phoneFactoryProvider,
      Provider<SpecialMsisdnsProvider> specialMsisdnsProvider) {
    this.phoneFactoryProvider = phoneFactoryProvider;
    this.specialMsisdnsProvider = specialMsisdnsProvider;
  }

  @Override
  public MsisdnFactory get() {
    // Both providers are queried on every call and nothing is cached here, so each get() yields a
    // new MsisdnFactory. Any sharing of its dependencies comes from how those providers are
    // scoped.
    return new MsisdnFactory(phoneFactoryProvider.get(), specialMsisdnsProvider.get());
  }
}
