/*
 * Hands the injection framework a new ContactMetadataToContactDOMapper on each get call, with the
 * phone DO mapper resolved from its Provider at that time.
 */
package com.elrefen.contacts.metadata.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactMetadataToContactDOMapper_Factory
    implements Factory<ContactMetadataToContactDOMapper> {
  public final Provider<PhoneMetadataToContactPhoneDOMapper> phoneMapperProvider;

  public ContactMetadataToContactDOMapper_Factory(
      Provider<PhoneMetadataToContactPhoneDOMapper> phoneMapperProvider) {
    this.phoneMapperProvider = phoneMapperProvider;
  }

  @Override
  public ContactMetadataToContactDOMapper get() {
    return new ContactMetadataToContactDOMapper(phoneMapperProvider.get());
  }
}
