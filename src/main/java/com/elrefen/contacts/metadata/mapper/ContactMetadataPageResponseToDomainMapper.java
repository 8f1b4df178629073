/*
 * Maps a contact metadata changes response into the ContactMetadataPage that
 * ContactMetadataRepository.fetchContactMetadataChanges returns. Metadata items and unknown
 * contact items each go through their own mapper, while deleted cloud ids and the next page id
 * pass straight through.
 */
package com.elrefen.contacts.metadata.mapper;

import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.contacts.metadata.domain.ContactMetadataPage;
import com.elrefen.contacts.network.response.ContactMetadataPageResponse;

import javax.inject.Inject;

public class ContactMetadataPageResponseToDomainMapper extends MapperAdapter<ContactMetadataPageResponse, ContactMetadataPage> {

    public final RichContactDTOToContactMapper contactMapper;

    public final ContactMetadataDTOToContactMetadataMapper metadataMapper;

    @Inject
    public ContactMetadataPageResponseToDomainMapper(RichContactDTOToContactMapper contactMapper,
                                                     ContactMetadataDTOToContactMetadataMapper metadataMapper) {
        this.contactMapper = contactMapper;
        this.metadataMapper = metadataMapper;
    }

    @Override
    public ContactMetadataPage map(ContactMetadataPageResponse pageResponse) {
        // Unknown contact items become full Contact objects through the rich contact mapper, which
        // makes them invisible when the DTO flags them as unknown.
        return new ContactMetadataPage(
                metadataMapper.mapAll(pageResponse.getContactItems()),
                contactMapper.mapAll(pageResponse.getUnknownContactItems()),
                pageResponse.getDeletedCloudIds(),
                pageResponse.getNextPageId());
    }
}
