/*
 * Describes one phone entry of a contact: raw number, derived msisdn, primary and verified flags,
 * an avatar and an optional long value. PhoneMetadataDTOToPhoneMetadataMapper fills it, passing
 * the DTO's user id as the timestamp argument, and PhoneMetadataToContactPhoneDOMapper writes that
 * value to the stored phone's user id.
 */
package com.elrefen.contacts.metadata.domain;

import com.annimon.stream.Optional;
import com.elrefen.contacts.domain.avatar.ContactAvatar;

public class PhoneMetadata {

    public String rawNumber;

    public String msisdn;

    public boolean primary;

    public Optional<Long> timestamp;

    public boolean verified;

    public ContactAvatar avatar;

    public PhoneMetadata(String rawNumber,
                         String msisdn,
                         Long timestamp,
                         boolean primary,
                         boolean verified,
                         ContactAvatar avatar,
                         String search) {
        this.rawNumber = rawNumber;
        this.msisdn = msisdn;
        this.primary = primary;
        // A null argument gives an empty Optional rather than null.
        this.timestamp = Optional.ofNullable(timestamp);
        this.verified = verified;
        this.avatar = avatar;
    }

    public ContactAvatar getAvatar() {
        return avatar;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getRawNumber() {
        return rawNumber;
    }

    public Optional<Long> getTimestamp() {
        return timestamp;
    }

    public boolean getPrimary() {
        return primary;
    }

    public boolean getVerified() {
        return verified;
    }
}
