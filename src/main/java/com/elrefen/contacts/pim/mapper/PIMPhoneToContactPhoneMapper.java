/*
 * Converts one PIMPhone into a ContactPhone. The raw number is parsed through PhoneFactory,
 * MsisdnFactory is asked for the special MSISDN of the parsed phone, and parts of the parsed
 * number are copied next to the source's type and label.
 */
package com.elrefen.contacts.pim.mapper;

import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.google.i18n.phonenumbers.Phonenumber;
import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.contacts.domain.ContactPhone;
import com.elrefen.contacts.pim.domain.PIMPhone;
import com.elrefen.contacts.util.MsisdnFactory;
import com.elrefen.messenger.util.StringUtils;
import com.elrefen.phone.Phone;
import com.elrefen.phone.PhoneFactory;

import javax.inject.Inject;

public class PIMPhoneToContactPhoneMapper extends MapperAdapter<PIMPhone, ContactPhone> {

  public final PhoneFactory phoneFactory;
  public final MsisdnFactory msisdnFactory;

  @Inject
  public PIMPhoneToContactPhoneMapper(PhoneFactory phoneFactory,
                                      MsisdnFactory msisdnFactory) {
    this.phoneFactory = phoneFactory;
    this.msisdnFactory = msisdnFactory;
  }

  @Override
  public ContactPhone map(PIMPhone source) {
    String number = source.getNumber();

    Phone phone = phoneFactory.createOtherPhone(number);
    String msisdn = msisdnFactory.getSpecialMsisdn(phone);

    // When the parsed number has a non-empty preferred domestic carrier code, Integer.valueOf
    // parses it, so a code with non-digit characters would throw NumberFormatException; an
    // unparsed number or an empty code gives null.
    Integer extension = phone.getPhoneNumber()
        .map(Phonenumber.PhoneNumber::getPreferredDomesticCarrierCode)
        .filter(StringUtils::isNotEmpty)
        .map(Integer::valueOf)
        .orElse(null);

    String nationalNumber = phone.getPhoneNumber()
        .map(Phonenumber.PhoneNumber::getExtension)
        .orElse(null);

    // The raw source number is kept alongside the parsed Phone, the type is stored as its integer
    // code, and the country code is null when the number could not be parsed.
    return new ContactPhone(phone,
        source.getNumber(), msisdn,
        false, false, source.getType().toInteger(),
        source.getLabel(),
        phone.getCountryCode().orElse(null), extension, nationalNumber);
  }
}
