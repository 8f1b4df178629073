/*
 * Dagger factory that creates a ContactToContactDOMapper, resolving the phone mapper and the
 * normalizer from their providers on each get.
 */
package com.elrefen.contacts.mapper;

import com.elrefen.contacts.util.ContactNormalizer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactToContactDOMapper_Factory
    implements Factory<ContactToContactDOMapper> {
  public final Provider<ContactPhoneToContactPhoneDOMapper> contactPhoneMapperProvider;

  public final Provider<ContactNormalizer> contactNormalizerProvider;

  public ContactToContactDOMapper_Factory(
      Provider<ContactPhoneToContactPhoneDOMapper> contactPhoneMapperProvider,
      Provider<ContactNormalizer> contactNormalizerProvider) {
    this.contactPhoneMapperProvider = contactPhoneMapperProvider;
    this.contactNormalizerProvider = contactNormalizerProvider;
  }

  @Override
  public ContactToContactDOMapper get() {
    // A new mapper is built per call. The arguments follow the constructor order: phone mapper
    // first, then normalizer.
    return new ContactToContactDOMapper(contactPhoneMapperProvider.get(),
        contactNormalizerProvider.get());
  }
}
