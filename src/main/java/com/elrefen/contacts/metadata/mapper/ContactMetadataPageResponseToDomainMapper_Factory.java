/*
 * Builds a ContactMetadataPageResponseToDomainMapper for the injection framework, pulling the rich
 * contact mapper and the metadata mapper from their Providers on each get call.
 */
package com.elrefen.contacts.metadata.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactMetadataPageResponseToDomainMapper_Factory
    implements Factory<ContactMetadataPageResponseToDomainMapper> {
  public final Provider<RichContactDTOToContactMapper> contactMapperProvider;

  public final Provider<ContactMetadataDTOToContactMetadataMapper> metadataMapperProvider;

  public ContactMetadataPageResponseToDomainMapper_Factory(
      Provider<RichContactDTOToContactMapper> contactMapperProvider,
      Provider<ContactMetadataDTOToContactMetadataMapper> metadataMapperProvider) {
    this.contactMapperProvider = contactMapperProvider;
    this.metadataMapperProvider = metadataMapperProvider;
  }

  @Override
  public ContactMetadataPageResponseToDomainMapper get() {
    // Arguments follow the mapper's constructor order, contact mapper first and metadata mapper
    // second, both resolved at this point.
    return new ContactMetadataPageResponseToDomainMapper(
        contactMapperProvider.get(),
        metadataMapperProvider.get());
  }
}
