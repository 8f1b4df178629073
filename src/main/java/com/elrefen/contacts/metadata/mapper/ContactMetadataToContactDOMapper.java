/*
 * Converts ContactMetadata into a storage ContactDO, the opposite direction from the network
 * mappers, with each phone converted by PhoneMetadataToContactPhoneDOMapper.
 */
package com.elrefen.contacts.metadata.mapper;

import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.contacts.metadata.domain.ContactMetadata;
import com.elrefen.contacts.storage.domain.ContactDO;

import javax.inject.Inject;

public class ContactMetadataToContactDOMapper extends MapperAdapter<ContactMetadata, ContactDO> {

    public final PhoneMetadataToContactPhoneDOMapper phoneMapper;

    @Inject
    public ContactMetadataToContactDOMapper(PhoneMetadataToContactPhoneDOMapper phoneMapper) {
        this.phoneMapper = phoneMapper;
    }

    @Override
    public ContactDO map(ContactMetadata contactMetadata) {
        // The contact key becomes the local id and the modified time the updated value; getPhones
        // supplies a copy, so mapping never touches the metadata's own collection.
        ContactDO contactDO = new ContactDO();
        contactDO
                .setLocalId(contactMetadata.getContactKey())
                .setPhones(phoneMapper.mapAll(contactMetadata.getPhones()))
                .setUpdated(contactMetadata.getModifiedTime());

        return contactDO;
    }
}
