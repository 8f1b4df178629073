/*
 * Dagger factory that builds a ContactDOToDomainMapper from four providers held as fields. It
 * resolves each provider once per get and passes the results straight to the mapper's constructor.
 */
package com.elrefen.contacts.mapper;

import com.elrefen.contacts.domain.avatar.ContactAvatarFactory;
import com.elrefen.contacts.util.MsisdnFactory;
import com.elrefen.contacts.util.SpecialMsisdnsProvider;
import com.elrefen.phone.PhoneFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactDOToDomainMapper_Factory
    implements Factory<ContactDOToDomainMapper> {
  public final Provider<PhoneFactory> phoneFactoryProvider;

  public final Provider<MsisdnFactory> msisdnFactoryProvider;

  public final Provider<ContactAvatarFactory> contactAvatarFactoryProvider;

  public final Provider<SpecialMsisdnsProvider> specialMsisdnsProviderProvider;

  /**
   * The providers are stored, not resolved, so the dependencies are looked up only when get is
   * called.
   */
  public ContactDOToDomainMapper_Factory(
      Provider<PhoneFactory> phoneFactoryProvider,
      Provider<MsisdnFactory> msisdnFactoryProvider,
      Provider<ContactAvatarFactory> contactAvatarFactoryProvider,
      Provider<SpecialMsisdnsProvider> specialMsisdnsProvider) {
    this.phoneFactoryProvider = phoneFactoryProvider;
    this.msisdnFactoryProvider = msisdnFactoryProvider;
    this.contactAvatarFactoryProvider = contactAvatarFactoryProvider;
    this.specialMsisdnsProviderProvider = specialMsisdnsProvider;
  }

  @Override
  public ContactDOToDomainMapper get() {
    // Each get returns a new mapper. The argument order must match the constructor: phone factory,
    // MSISDN factory, avatar factory, then the special MSISDNs provider.
    return new ContactDOToDomainMapper(phoneFactoryProvider.get(), msisdnFactoryProvider.get(),
        contactAvatarFactoryProvider.get(), specialMsisdnsProviderProvider.get());
  }
}
