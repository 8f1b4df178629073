/*
 * Turns a RichPhoneDTO from the network into a domain ContactPhone. map first parses the phone
 * through PhoneFactory from the raw text plus the optional structured number parts. It then asks
 * MsisdnFactory for a special MSISDN of the parsed phone, and finally picks one of two
 * ContactPhone constructors depending on whether the DTO carries a user id. The three
 * collaborators are injected once, and map keeps no state between calls.
 */
package com.elrefen.contacts.metadata.mapper;

import com.annimon.stream.Optional;
import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.contacts.domain.ContactPhone;
import com.elrefen.contacts.network.domain.PhoneNumberDTO;
import com.elrefen.contacts.network.domain.RichPhoneDTO;
import com.elrefen.contacts.util.MsisdnFactory;
import com.elrefen.messenger.util.StringUtils;
import com.elrefen.phone.Phone;
import com.elrefen.phone.PhoneFactory;

import javax.inject.Inject;

public class RichPhoneDTOToContactPhoneMapper extends MapperAdapter<RichPhoneDTO, ContactPhone> {

    public final PhoneFactory phoneFactory;
    public final MsisdnFactory msisdnFactory;

    public final AvatarDTOToDomainMapper avatarMapper;

    @Inject public RichPhoneDTOToContactPhoneMapper(final PhoneFactory phoneFactory,
                                                    final MsisdnFactory msisdnFactory, final AvatarDTOToDomainMapper avatarMapper) {
        this.phoneFactory = phoneFactory;
        this.msisdnFactory = msisdnFactory;
        this.avatarMapper = avatarMapper;

    }

    @Override
    public ContactPhone map(final RichPhoneDTO phone) {
        // When the DTO has no structured number this Optional is empty, and every value derived
        // from it below, including the extension, becomes null.
        final Optional<PhoneNumberDTO> phoneNumberOpt = phone.getPhoneNumber();
        // Empty country code text is dropped before Integer.valueOf, so "" gives null and "44"
        // gives 44; the national number and leading zeros pass through without that check, and any
        // non-numeric text reaching valueOf throws NumberFormatException out of map.
        final Phone parsedPhone =
                phoneFactory.createPhone(phone.getRaw(),
                        phoneNumberOpt.map(PhoneNumberDTO::getCountryCode).filter(StringUtils::isNotEmpty).map(Integer::valueOf).orElse((Integer)null),
                        phoneNumberOpt.map(PhoneNumberDTO::getNational).map(Long::valueOf).orElse((Long)null),
                        phoneNumberOpt.map(PhoneNumberDTO::getLeadingZeros).orElse(null),
                        phone.getType(),
                        phone.getCustomType(),
                        phone.isVerified(),
                        phone.isPrimary() ? PhoneFactory.IsPrimary.PRIMARY : PhoneFactory.IsPrimary.REGULAR);

        // The MSISDN is derived from the parsed phone rather than the raw text, and the same value
        // goes into whichever ContactPhone is built.
        final String msisdn = msisdnFactory.getSpecialMsisdn(parsedPhone);

        // The country code is read a second time, with StringUtils::isNotEmpty in the chain, for
        // ContactPhone. The value given to createPhone above has the same check.
        final Integer countryCode = phoneNumberOpt.map(PhoneNumberDTO::getCountryCode)
                .filter(StringUtils::isNotEmpty)
                .map(Integer::valueOf)
                .orElse(null);

        final Integer carrierCode = phoneNumberOpt.map(PhoneNumberDTO::getCarrierCode)
                .filter(StringUtils::isNotEmpty)
                .map(Integer::valueOf)
                .orElse(null);

        // Phones linked to a user also carry the user id and avatar
        ContactPhone contactPhone =  phone.getUserId().map(userId ->
                new ContactPhone(parsedPhone, phone.getRaw(), msisdn,
                    phone.isPrimary(), phone.isVerified(),
                    phone.getType(), phone.getCustomType(),
                    countryCode, carrierCode,
                    phoneNumberOpt.map(PhoneNumberDTO::getExtension).orElse((String)null),
                    String.valueOf(userId), avatarMapper.map(phone.getAvatar())))
                .orElse(new ContactPhone(parsedPhone, phone.getRaw(), msisdn,
                phone.isPrimary(), phone.isVerified(),
                phone.getType(), phone.getCustomType(),
                countryCode, carrierCode,
                phoneNumberOpt.map(PhoneNumberDTO::getExtension).orElse((String)null)));

        return contactPhone;
    }
}
