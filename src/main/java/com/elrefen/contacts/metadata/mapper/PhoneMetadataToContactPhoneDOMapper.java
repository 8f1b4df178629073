/*
 * Converts PhoneMetadata into a storage ContactPhoneDO, copying the number, msisdn, flags and
 * avatar values.
 */
package com.elrefen.contacts.metadata.mapper;

import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.contacts.domain.avatar.ContactAvatar;
import com.elrefen.contacts.metadata.domain.PhoneMetadata;
import com.elrefen.contacts.storage.domain.ContactPhoneDO;

import javax.inject.Inject;

public class PhoneMetadataToContactPhoneDOMapper extends MapperAdapter<PhoneMetadata, ContactPhoneDO> {

    @Inject
    public PhoneMetadataToContactPhoneDOMapper() {}

    @Override
    public ContactPhoneDO map(PhoneMetadata phoneMetadata) {
        ContactPhoneDO phoneDO = new ContactPhoneDO();
        // The Optional long is written as its decimal string, so 42 becomes "42", and an empty
        // Optional writes null as the user id.
        String timestamp = phoneMetadata.getTimestamp().map(String::valueOf).orElse(null);
        phoneDO
            .setRawValue(phoneMetadata.getRawNumber())
            .setMsisdn(phoneMetadata.getMsisdn())
            .setUserId(timestamp)
            .setVerified(phoneMetadata.getVerified())
            .setPrimary(phoneMetadata.getPrimary());

        ContactAvatar avatar = phoneMetadata.getAvatar();
        // The small URL is always set, but the cover hash is set only when a small image is
        // present and otherwise stays as ContactPhoneDO left it.
        phoneDO.setAvatarHash(avatar.getSmallUrl());

        avatar.getSmallImage()
                .ifPresent(phoneDO::setAvatarCoverHash);

        return phoneDO;
    }
}
