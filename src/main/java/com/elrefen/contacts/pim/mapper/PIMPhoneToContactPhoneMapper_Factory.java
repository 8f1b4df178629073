/*
 * Dagger factory that creates a PIMPhoneToContactPhoneMapper from a PhoneFactory provider and an
 * MsisdnFactory provider.
 */
package com.elrefen.contacts.pim.mapper;

import com.elrefen.contacts.util.MsisdnFactory;
import com.elrefen.phone.PhoneFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PIMPhoneToContactPhoneMapper_Factory
    implements Factory<PIMPhoneToContactPhoneMapper> {
  public final Provider<PhoneFactory> phoneFactoryProvider;

  public final Provider<MsisdnFactory> msisdnFactoryProvider;

  public PIMPhoneToContactPhoneMapper_Factory(Provider<PhoneFactory> phoneFactoryProvider,
      Provider<MsisdnFactory> msisdnFactoryProvider) {
    this.phoneFactoryProvider = phoneFactoryProvider;
    this.msisdnFactoryProvider = msisdnFactoryProvider;
  }

  @Override
  public PIMPhoneToContactPhoneMapper get() {
    // Builds a new mapper on every call and reads both providers each time.
    return new PIMPhoneToContactPhoneMapper(phoneFactoryProvider.get(), msisdnFactoryProvider.get());
  }
}
