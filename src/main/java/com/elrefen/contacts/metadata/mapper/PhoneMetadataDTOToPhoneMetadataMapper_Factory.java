/*
 * Creates a PhoneMetadataDTOToPhoneMetadataMapper for the injection framework, resolving the
 * MsisdnFactory and the avatar mapper from their Providers each time get is called, so every call
 * yields a new mapper object.
 */
package com.elrefen.contacts.metadata.mapper;

import com.elrefen.contacts.util.MsisdnFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneMetadataDTOToPhoneMetadataMapper_Factory
    implements Factory<PhoneMetadataDTOToPhoneMetadataMapper> {
  public final Provider<MsisdnFactory> msisdnFactoryProvider;

  public final Provider<AvatarDTOToDomainMapper> avatarMapperProvider;

  public PhoneMetadataDTOToPhoneMetadataMapper_Factory(
      Provider<MsisdnFactory> msisdnFactoryProvider,
      Provider<AvatarDTOToDomainMapper> avatarMapperProvider) {
    this.msisdnFactoryProvider = msisdnFactoryProvider;
    this.avatarMapperProvider = avatarMapperProvider;
  }

  @Override
  public PhoneMetadataDTOToPhoneMetadataMapper get() {
    // Arguments follow the constructor order: msisdn factory, then avatar mapper.
    return new PhoneMetadataDTOToPhoneMetadataMapper(
        msisdnFactoryProvider.get(),
        avatarMapperProvider.get());
  }
}
