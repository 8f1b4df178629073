/*
 * Turns a stored contact record into a domain Contact. It copies ids, visibility, names,
 * normalized fields, work fields, update time and hash, then rebuilds every stored phone through
 * toContactPhone. For each phone, PhoneFactory produces the Phone and MsisdnFactory supplies a
 * special MSISDN. ContactAvatarFactory builds an avatar only when the stored phone carries a user
 * id. The four collaborators are injected once and shared by all calls; the mapper keeps no
 * per-call state.
 */
package com.elrefen.contacts.mapper;

import com.annimon.stream.Stream;
import com.elrefen.commons.log.Logger;
import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.contacts.domain.Contact;
import com.elrefen.contacts.domain.ContactPhone;
import com.elrefen.contacts.domain.avatar.ContactAvatarFactory;
import com.elrefen.contacts.storage.domain.ContactDO;
import com.elrefen.contacts.storage.domain.ContactPhoneDO;
import com.elrefen.contacts.util.MsisdnFactory;
import com.elrefen.contacts.util.SpecialMsisdnsProvider;
import com.elrefen.messenger.util.StringUtils;
import com.elrefen.phone.Phone;
import com.elrefen.phone.PhoneFactory;

import javax.inject.Inject;

public class ContactDOToDomainMapper extends MapperAdapter<ContactDO, Contact> {

    /**
     * phoneFactory, msisdnFactory and contactAvatarFactory are used only by toContactPhone, while
     * specialMsisdnsProvider is handed by map to each new Contact.
     */
    public final PhoneFactory phoneFactory;
    public final MsisdnFactory msisdnFactory;
    public final ContactAvatarFactory contactAvatarFactory;
    public final SpecialMsisdnsProvider specialMsisdnsProvider;

    @Inject
    public ContactDOToDomainMapper(PhoneFactory phoneFactory, MsisdnFactory msisdnFactory,
                                   ContactAvatarFactory contactAvatarFactory,
                                   SpecialMsisdnsProvider specialMsisdnsProvider) {
        this.phoneFactory = phoneFactory;
        this.msisdnFactory = msisdnFactory;
        this.contactAvatarFactory = contactAvatarFactory;
        this.specialMsisdnsProvider = specialMsisdnsProvider;
    }

    /**
     * Text fields pass through emptyIfNull, so the Contact never gets null for them, while an
     * absent local or cloud id stays null. Phones are added after the scalar fields, in the order
     * of the stored list.
     */
    @Override public Contact map(ContactDO input) {
        Contact contact = new Contact(specialMsisdnsProvider);
        contact.setLocalId(input.getLocalId().orElse(null))
            .setCloudId(input.getCloudId().orElse(null))
            .setVisible(input.isVisible())
            .setFirstName(emptyIfNull(input.getFirstName()))
            .setMiddleName(emptyIfNull(input.getMiddleName()))
            .setLastName(emptyIfNull(input.getLastName()))
            .setNormalizedFullName(emptyIfNull(input.getNormalizedFullName()))
            .setNormalizedPhones(emptyIfNull(input.getNormalizedPhones()))
            .setCompany(emptyIfNull(input.getCompany()))
            .setJobPosition(emptyIfNull(input.getJobPosition()))
            .setUpdated(input.getUpdated())
            .setHash(input.getHash());
        Stream.of(input.getPhones())
            .map(this::toContactPhone)
            .forEach(contact::addPhone);
        return contact;
    }

    public final ContactPhone toContactPhone(ContactPhoneDO input) {
        String nationalNumberText = input.getNationalNumber();
        Long nationalNumber;
        // The national number text is parsed into a Long. Null text gives null, and text that does
        // not parse as a long, such as "12a" or a value past Long.MAX_VALUE, is logged and also
        // becomes null, so a bad row still yields a phone.
        try {
            nationalNumber = input.getNationalNumber() != null ?
                    Long.valueOf(input.getNationalNumber()) : null;
        } catch (NumberFormatException e) {
            Logger.warn("ContactDOToDomainMapper", "Error converting the national number: " + nationalNumberText);
            nationalNumber = null;
        }
        // The stored primary flag is translated into the factory's PRIMARY or REGULAR marker; the
        // other parts are passed as stored.
        Phone phone = phoneFactory.createPhone(input.getRawValue(), input.getCountryCode(), nationalNumber,
                input.getNumberOfLeadingZeros(), input.getType(), input.getLabel(), input.isVerified(),
                input.isPrimary() ? PhoneFactory.IsPrimary.PRIMARY : PhoneFactory.IsPrimary.REGULAR);
        String specialMsisdn = msisdnFactory.getSpecialMsisdn(phone);

        // With a user id present, the longer constructor also gets that id and an avatar built
        // from the two stored avatar hashes; otherwise the shorter constructor is used. Java
        // evaluates the orElse argument eagerly, so the shorter ContactPhone is built on both
        // paths and discarded when the id exists.
        return input.getUserId()
                .map(photoUrl -> new ContactPhone(
                        phone, input.getRawValue(), specialMsisdn, input.isPrimary(),
                        input.isVerified(), input.getType(), input.getMsisdn().orElse(null), input.getCountryCode(),
                        input.getCarrierCode(), input.getExtension(), photoUrl,
                        contactAvatarFactory.createAvatar(input.getAvatarHash(), input.getAvatarCoverHash())))
                .orElse(new ContactPhone(phone,
                        input.getRawValue(), specialMsisdn, input.isPrimary(),
                        input.isVerified(), input.getType(), input.getMsisdn().orElse(null), input.getCountryCode(),
                        input.getCarrierCode(), input.getExtension()));
    }

    /**
     * Returns "" whenever StringUtils.isNotEmpty rejects the value, which covers null and "", and
     * returns the value itself otherwise, e.g. "Ann" stays "Ann".
     */
    public final String emptyIfNull(String value) {
        return !StringUtils.isNotEmpty(value)
                ? ""
                : value;
    }

}
