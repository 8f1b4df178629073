/*
 * Converts one network contact metadata DTO into ContactMetadata, delegating each phone to the
 * phone mapper.
 */
package com.elrefen.contacts.metadata.mapper;

import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.contacts.metadata.domain.ContactMetadata;
import com.elrefen.contacts.network.domain.ContactMetadataDTO;

import javax.inject.Inject;

public class ContactMetadataDTOToContactMetadataMapper extends MapperAdapter<ContactMetadataDTO, ContactMetadata> {

    public final PhoneMetadataDTOToPhoneMetadataMapper phoneMapper;

    @Inject
    public ContactMetadataDTOToContactMetadataMapper(PhoneMetadataDTOToPhoneMetadataMapper phoneMapper) {
        this.phoneMapper = phoneMapper;
    }

    @Override
    public ContactMetadata map(ContactMetadataDTO metadata) {
        // The DTO's local id becomes the contact key and its update timestamp the modified time;
        // phones go through mapAll from MapperAdapter.
        return new ContactMetadata(metadata.getLocalId(),
                phoneMapper.mapAll(metadata.getPhones()),
                metadata.getUpdateTimestamp());
    }
}
