/*
 * Converts a domain ContactPhone into its storage record by copying each getter into a
 * ContactPhoneDO setter. It then stores the avatar's small URL and, when present, its small image
 * as the two avatar hash fields. It has no dependencies or state, so one instance can serve any
 * number of calls.
 */
package com.elrefen.contacts.mapper;

import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Predicate;
import com.google.i18n.phonenumbers.Phonenumber;
import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.contacts.domain.ContactPhone;
import com.elrefen.contacts.domain.avatar.ContactAvatar;
import com.elrefen.contacts.storage.domain.ContactPhoneDO;

import javax.inject.Inject;

public class ContactPhoneToContactPhoneDOMapper extends MapperAdapter<ContactPhone, ContactPhoneDO> {

    @Inject
    public ContactPhoneToContactPhoneDOMapper() {
    }

    /**
     * Absent Optional values from the domain phone are stored as null, and the record's primary
     * flag is taken from isMobile.
     */
    @Override public ContactPhoneDO map(ContactPhone input) {
        ContactPhoneDO contactPhoneDO = new ContactPhoneDO();
        contactPhoneDO
                .setUserId(input.getDisplayName().orElse(null))
                .setRawValue(input.getRawNumber())
                .setNationalNumber(input.getNumber())
                .setCountryCode(input.getLabelId().orElse(null))
                .setLabel(input.getPhoneLabel())
                .setNumberOfLeadingZeros(input.getPhoneNumber()
                        .filter(nr -> nr.hasNumberOfLeadingZeros() || nr.hasItalianLeadingZero())
                        .map(Phonenumber.PhoneNumber::getNumberOfLeadingZeros)
                        .orElse(0))
                .setType(input.getType())
                .setMsisdn(input.getMsisdn())
                .setCarrierCode(input.getSubtypeId().orElse(null))
                .setExtension(input.getCountryCode().orElse(null))
                .setVerified(input.isVerified())
                .setPrimary(input.isMobile());

        // The cover hash is set only when a small image exists; without one, the record keeps
        // whatever value a new ContactPhoneDO starts with.
        ContactAvatar avatar = input.getAvatar();
        contactPhoneDO.setAvatarHash(avatar.getSmallUrl());
        avatar.getSmallImage().ifPresent(contactPhoneDO::setAvatarCoverHash);

        return contactPhoneDO;
    }

}
