/*
 * Creates a ContactMetadataDTOToContactMetadataMapper for the injection framework on each get
 * call, taking the phone mapper from its Provider at call time, so each new mapper gets whatever
 * instance the provider yields then.
 */
package com.elrefen.contacts.metadata.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactMetadataDTOToContactMetadataMapper_Factory
    implements Factory<ContactMetadataDTOToContactMetadataMapper> {
  public final Provider<PhoneMetadataDTOToPhoneMetadataMapper> phoneMapperProvider;

  public ContactMetadataDTOToContactMetadataMapper_Factory(
      Provider<PhoneMetadataDTOToPhoneMetadataMapper> phoneMapperProvider) {
    this.phoneMapperProvider = phoneMapperProvider;
  }

  @Override
  public ContactMetadataDTOToContactMetadataMapper get() {
    return new ContactMetadataDTOToContactMetadataMapper(phoneMapperProvider.get());
  }
}
