/*
 * Supplies RichPhoneDTOToContactPhoneMapper instances as a Dagger Factory, holding one provider
 * per constructor argument: PhoneFactory, MsisdnFactory and AvatarDTOToDomainMapper.
 */
package com.elrefen.contacts.metadata.mapper;

import com.elrefen.contacts.util.MsisdnFactory;
import com.elrefen.phone.PhoneFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RichPhoneDTOToContactPhoneMapper_Factory implements Factory<RichPhoneDTOToContactPhoneMapper> {
  public final Provider<PhoneFactory> phoneFactoryProvider;

  public final Provider<MsisdnFactory> msisdnFactoryProvider;

  public final Provider<AvatarDTOToDomainMapper> avatarMapperProvider;

  public RichPhoneDTOToContactPhoneMapper_Factory(Provider<PhoneFactory> phoneFactoryProvider,
      Provider<MsisdnFactory> msisdnFactoryProvider,
      Provider<AvatarDTOToDomainMapper> avatarMapperProvider) {
    this.phoneFactoryProvider = phoneFactoryProvider;
    this.msisdnFactoryProvider = msisdnFactoryProvider;
    this.avatarMapperProvider = avatarMapperProvider;
  }

  @Override
  public RichPhoneDTOToContactPhoneMapper get() {
    // Every get call reads all three providers and builds a fresh mapper, which then keeps those
    // three objects in its final fields for its whole lifetime.
    return new RichPhoneDTOToContactPhoneMapper(phoneFactoryProvider.get(), msisdnFactoryProvider.get(), avatarMapperProvider.get());
  }
}
